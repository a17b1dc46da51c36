package ralritro;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class SampleItem implements MultiItemEntity {

    public int itemType = 0;

    // 自行定义个构造函数，参数是itemType
    public SampleItem(int type) {
        this.itemType = type;
    }

    // 继承MultiItemEntity后必须实现此方法，其返回值是上面自行定义的itemType
    @Override
    public int getItemType() {
        return itemType;
    }

    // 虚拟一些数据
    public static List<SampleItem> createSampleItems() {
        List<SampleItem> sampleItems = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            sampleItems.add(new SampleItem(i));
        }
        return sampleItems;
    }
}
