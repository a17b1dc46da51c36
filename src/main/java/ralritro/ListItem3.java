package ralritro;

public abstract class ListItem3 implements Labeled, ListEntry2 {
    public int value;
    /**
     * 条目的最大数量
     */
    public int limit;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * 获取条目的当前值
     */
    public int getValue() {
        return value;
    }

    /**
     * 设置条目的当前值
     * @param value 要设置的新值
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * 获取条目的最大值限制
     * @return 最大数量
     */
    public int getLimit() {
        return limit;
    }
}
