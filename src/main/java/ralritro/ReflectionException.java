package ralritro;

public class ReflectionException
        extends CodedException {
    public ReflectionException(int tCode, String tInfo) {
        super(ReflectionMessages.REFLECTION_WITHOUT_PARAMS.getMessage(), tCode);
    }
}
