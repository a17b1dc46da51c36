package ralritro;

import java.util.ArrayList;

/* ItemListBuilder: converts the entries of an UpdateInfoTable into CredentialEntry items and stores them in ItemRepository */
public final class ItemListBuilder {

    public static final void convertItems(UpdateInfoTable usageInfo) {
        ArrayList<CredentialEntry> result = new ArrayList<>();
        int count = usageInfo.getTagsLength();

        for(int i = 0; i < count; ++i) {
            CredentialEntry.Builder companion = CredentialEntry.DEFAULT;
            PhoneRecordTable source = usageInfo.getEntry(i);
            result.add(companion.fromSource(source));
        }

        ItemRepository repository = ItemRepository.instance;
        ItemRepository.setItems(result);
    }
}
