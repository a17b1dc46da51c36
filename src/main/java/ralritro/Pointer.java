package ralritro;

public interface Pointer {
    void update(float paramFloat1, float paramFloat2);
    boolean isDone();
    float getX();
    float getY();
}
