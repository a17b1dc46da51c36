package ralritro;

import androidx.collection.SimpleArrayMap;

public class SimpleSkinDefaultAttrProvider implements SkinDefaultAttrProvider {
    public SimpleArrayMap<String, Integer> attrMap = new SimpleArrayMap<>();

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return attrMap;
    }

    public void putAttr(String attrName, int attrValueId) {
        attrMap.put(attrName, attrValueId);
    }
}
