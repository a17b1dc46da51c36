package ralritro;

/**
 * 状态持有者
 */
public class StatusHolder {
    
    /**
     * 是否已选中
     */
    public boolean selected;
    
    /**
     * 位置
     */
    public int position;

}
