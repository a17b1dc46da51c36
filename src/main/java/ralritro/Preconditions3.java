package ralritro;

/**
 * 前置条件检查工具类
 */
public class Preconditions3 {
    /**
     * 检查对象不为null
     * @param obj 待检查的对象
     * @param message 错误信息
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 检查字符串不为空白字符串
     * @param str 待检查的字符串
     * @param message 错误信息
     */
    public static void checkNotBlank(String str, String message) {
        if (str == null || str.trim().length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 检查字节数组不为null或空数组
     * @param bytes 待检查的字节数组
     * @param message 错误信息
     */
    public static void checkNotEmpty(byte[] bytes, String message) {
        if (bytes == null || bytes.length == 0) {
            throw new IllegalArgumentException(message);
        }
    }
}
