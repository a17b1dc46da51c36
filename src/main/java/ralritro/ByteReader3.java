package ralritro;

public interface ByteReader3 {
  byte readByte();
}
