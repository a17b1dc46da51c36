package ralritro;

public interface FloatConsumer {

    void setXY(float f, float f2);

    void setXYZ(float f, float f2, float f3);

    void setXYZW(float f, float f2, float f3, float f4);
}
