package ralritro;

public interface PointListener
{
    void onPosition2D(float param1, float param2);

    void onPosition3D(float param1, float param2, float param3);

    void onPosition4D(float param1, float param2, float param3, float param4);
}
