/*
 * Shared holder of two SingleLiveEvent streams, one carrying single multi-type list items and one
 * carrying lists of them. getInstance returns the object in Holder.Instance.
 */
package ralritro;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 多类型 Item 数据分发类
 */
public class MultiItemChannels {
    /**
     * item 数据流
     */
    public SingleLiveEvent<MultiItemEntity> itemChannel = new SingleLiveEvent<>();

    /**
     * 分组 Item 数据流
     */
    public SingleLiveEvent<List<MultiItemEntity>> groupedItemChannel = new SingleLiveEvent<>();

    public static class Holder {
        /**
         * Created when Holder is first initialized, that is on the first getInstance call or the
         * first direct read of Instance.
         */
        public static MultiItemChannels Instance = new MultiItemChannels();

        public static MultiItemChannels getInstance() {
            return Instance;
        }
    }

    public static MultiItemChannels getInstance() {
        // Delegates so that the instance is created only when first requested, not when
        // MultiItemChannels itself loads.
        return Holder.getInstance();
    }

}
