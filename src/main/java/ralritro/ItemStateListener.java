package ralritro;

public interface ItemStateListener extends CompositeCallback, ItemUpdateListener {
    void onItemSelected(Evaluator countdown, int action, int obj);

    void onItemChecked(Evaluator countdown, boolean hint);

    void onItemAnimated(Evaluator countdown, boolean remark, float stroke, int rotation, int scaleOrSkew, int bitmap);

    void onGroupSelected(Component component, int action, int obj);

    void onGroupChecked(Component component, boolean hint);

    void onGroupAnimated(Component component, boolean remark, float stroke, int rotation, int scaleOrSkew, int bitmap);

    void onItemChanged(Evaluator countdown, int action, int obj);

    void onGroupChanged(Component component, int action, int obj);
}
