package ralritro;

import android.graphics.Path;

/**
 * 可绘制内容接口
 * 继承自Node接口，提供内容的路径
 */
public interface DrawableContent extends Node {

    /**
     * 获取绘制对象的路径
     *
     * @return 返回绘制内容的路径
     */
    Path getPath();
}
