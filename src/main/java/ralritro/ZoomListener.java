package ralritro;

public interface ZoomListener {
    void onZoomChanged(double zoomRate);
    void onZoomReset();
    void onZoomScaled(double zoomRate);
}
