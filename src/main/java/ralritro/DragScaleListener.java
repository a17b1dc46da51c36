package ralritro;

public interface DragScaleListener {

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScroll(float dx, float dy, boolean singlePointer);

    void onFling(float startX, float startY, float velocityX, float velocityY);
}
