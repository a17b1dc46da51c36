package ralritro;

public interface FileInfo2 {

    /**
     * 获取属性
     * @return 属性
     */
    int getAttributes();

    /**
     * 获取创建时间
     * @return 时间
     */
    long getCreatedTime();

    /**
     * 获取修改时间
     * @return 时间
     */
    long getModifiedTime();

    /**
     * 获取当前文件大小
     * @return 文件尺寸
     */
    long getSize();
}
