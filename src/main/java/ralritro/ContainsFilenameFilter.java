package ralritro;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 源码位置 ： ralritro.ContainsFilenameFilter
 * <p>
 * 详细说明 ： 只搜索特定文件使用该过滤器
 */
public final class ContainsFilenameFilter implements FilenameFilter {
    public final String substring;

    /**
     * 构造函数
     *
     * @param substring 文件名称包含的子字符串
     */
    public ContainsFilenameFilter(String substring) {
        this.substring = substring;
    }

    @Override
    public boolean accept(File file, String name) {
        return (!TextUtils.isEmpty(name)) && name.contains(substring);
    }
}
