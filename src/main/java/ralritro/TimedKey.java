/*
 * Holds a timeline lock key made of type, count, timestamp and size, and passes 2 to the
 * ValueHolder2 constructor. Plain setters and getters fill the four fields. accepts decides key
 * identity from only two of them.
 */
package ralritro;

/**
 * 时间轴数据 锁键
 */

public final class TimedKey extends ValueHolder2 {

    /**
     * 类型
     */
    public int type;

    /**
     * 数量
     */
    public int count;

    /**
     * 时间
     */
    public long timestamp;


    /**
     * 大小
     */
    public long size;

    public TimedKey(){
        super(2);
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 获取类型
     */
    public final int getType() {
        return type;
    }

    /**
     * 获取数量
     */
    public final int getCount() {
        return count;
    }

    /**
     * 获取时间
     */
    public final long getTimestamp() {
        return timestamp;
    }

    public final long getSize() {
        return size;
    }

    @Override
    public <T> boolean accepts(T pipe) {
        // Count and size are ignored when matching, and null or any other type never matches
        // because instanceof is false for them.
        if (pipe instanceof TimedKey) {
            TimedKey data = (TimedKey) pipe;
            //type和时间戳一致 就是相同的锁键
            return data.type == this.type && data.timestamp == this.timestamp;
        } else {
            return false;
        }
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
