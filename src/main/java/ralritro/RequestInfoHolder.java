package ralritro;

public abstract class RequestInfoHolder<T> implements TagAware<T> {
    public ApiRequest info;

    public void onTagChanged(String tag) {
    }

    public final ApiRequest getInfo() {
        return this.info;
    }

    @Override
    public final void setInfo(ApiRequest info) {
        this.info = info;
        onTagChanged(info.getTag());
    }
}
