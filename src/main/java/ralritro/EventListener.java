package ralritro;

/**
 * 事件监听
 */

public interface EventListener {
    void onEvent(String key, long duration);
    void onFinish();
}
