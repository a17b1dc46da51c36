package ralritro;

public abstract class CodedException {
    public CodedException(int domain, int code) {
      }

}
