package ralritro;

public class StorageRecord extends TypedItem3 {
    @Override
    public int getType() {
        return 1;
    }

    public String getStorageKey() {
        return StorageRecord.class.getCanonicalName();
    }

    public void addRecord(String item){
        String history = PrefsUtil.getString(AppFacade.getContext(), getStorageKey()+"s_d", "");
        history =  history+";"+item;
        PrefsUtil.putString(AppFacade.getContext(),getStorageKey()+"s_d",history);
    }
}
