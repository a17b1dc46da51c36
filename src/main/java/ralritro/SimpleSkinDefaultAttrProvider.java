package ralritro;

import androidx.collection.SimpleArrayMap;
import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider;

public class SimpleSkinDefaultAttrProvider implements IQMUISkinDefaultAttrProvider {
    public SimpleArrayMap<String, Integer> attrMap = new SimpleArrayMap<>();

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return attrMap;
    }

    public void putAttr(String attrName, int attrValueId) {
        attrMap.put(attrName, attrValueId);
    }
}
