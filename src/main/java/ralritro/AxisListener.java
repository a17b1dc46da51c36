package ralritro;

public interface AxisListener {
    void onAxisChanged(float xAxis, float yAxis, float zAxis);
}
