package ralritro;

/**
 * 目标类提供者
 */
public interface TargetClassProvider extends ReflectionTarget {
    Class<?> getTargetClass();
}
