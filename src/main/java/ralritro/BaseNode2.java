package ralritro;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class BaseNode2 extends IOException implements NtStatusTable, DosErrorTable, ExceptionMarker {
    public int ntStatus;
    public Throwable cause;

    public BaseNode2() {
    }

    public static String getStatusName(int val) {
        int index, min, max;

        if (val == 0)
            return "NT_STATUS_SUCCESS";

        if ((val & 0xC0000000) == 0xC0000000) {
            min = 1;
            max = NtStatusTable.NT_STATUS_CODES.length - 1;
            while (max >= min) {
                index = (min + max) / 2;
                if (val > NtStatusTable.NT_STATUS_CODES[index])
                    min = index + 1;
                else if (val < NtStatusTable.NT_STATUS_CODES[index])
                    max = index - 1;
                else
                    return NtStatusTable.NT_STATUS_MESSAGES[index];
            }
        } else {
            min = 0;
            max = DosErrorTable.DOS_ERROR_CODES.length - 1;
            while (max >= min) {
                index = (min + max) / 2;
                if (val > DosErrorTable.DOS_ERROR_CODES[index][0])
                    min = index + 1;
                else if (val < DosErrorTable.DOS_ERROR_CODES[index][0])
                    max = index - 1;
                else
                    return DosErrorTable.DOS_ERROR_MESSAGES[index];
            }
        }

        return "0x" + HexFormatter.formatHex(val, 8);
    }

    /**
     * 将十进制格式的状态值转换为可读的状态字符串
     * 使用二分查找在预定义的状态代码数组中查找匹配项
     *
     * @param val 要转换的十进制状态值
     * @return 状态值对应的可读字符串表示，如果找不到匹配项则返回数值的字符串形式
     */
    public static String formatDecimalStatus(int val) {
        final int[] codes;
        final String[] messages;
        int index, min, max;

        // 获取预定义的状态代码数组和对应的可读字符串数组
        codes = ExceptionMarker.ERROR_CODES;
        messages = ExceptionMarker.ERROR_MESSAGES;

        // 初始化二分查找的边界
        min = 0;
        max = codes.length - 1;

        // 执行二分查找
        while (max >= min) {
            // 计算中间索引
            index = (min + max) / 2;

            // 根据当前值与中间值的比较结果调整搜索范围
            if (val > codes[index])
                min = index + 1;
            else if (val < codes[index])
                max = index - 1;
            else
                // 找到匹配项，返回对应的可读字符串
                return messages[index];
        }

        // 如果没有找到匹配项，返回数值的字符串表示
        return "" + val;
    }

    public static int toNtStatus(int val) {
        int index, min, max;

        if ((val & 0xC0000000) != 0)
            return val;

        min = 0;
        max = DosErrorTable.DOS_ERROR_CODES.length - 1;
        while (max >= min) {
            index = (min + max) / 2;
            if (val > DosErrorTable.DOS_ERROR_CODES[index][0])
                min = index + 1;
            else if (val < DosErrorTable.DOS_ERROR_CODES[index][0])
                max = index - 1;
            else
                return DosErrorTable.DOS_ERROR_CODES[index][1];
        }

        return 0xC0000001;
    }

    @Override
    public String toString() {
        String str;

        if (cause != null) {
            StringWriter sw;
            PrintWriter pw;

            sw = new StringWriter();
            pw = new PrintWriter(sw);
            cause.printStackTrace(pw);
            str = super.toString() + "\n" + sw;
        } else {
            str = super.toString();
        }
        return str;
    }

    public BaseNode2(int val, Throwable cause) {
        super(getStatusName(val));
        ntStatus = toNtStatus(val);
        this.cause = cause;
    }

    public BaseNode2(String msg) {
        super(msg);
        ntStatus = 0xC0000001;
    }

    public Throwable getWrappedThrowable() {
        return cause;
    }

    public BaseNode2(String msg, Throwable cause) {
        super(msg);
        this.ntStatus = 0xC0000001;
        this.cause = cause;
    }

    public BaseNode2(int val, boolean isDecimal) {
        super(isDecimal ? formatDecimalStatus(val) : getStatusName(val));
        ntStatus = isDecimal ? val : toNtStatus(val);
    }

    public int getNtStatus() {
        return ntStatus;
    }

}
