package ralritro;

import java.util.regex.Pattern;

/**
 * 字符串操作工具
 */
public class StringUtils2 {

    /**
     * 判断字符串是否为空
     *
     * @param str 输入的字符串
     * @return true, 为空; false,不为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static int stringHashCode(String str) {
        int hash = 0;
        int len = str.length();
        if (len > 0) {
            for (char value : str.toCharArray()) {
                hash = 31 * hash + value;
            }
        }
        return hash;
    }
}
