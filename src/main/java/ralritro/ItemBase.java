package ralritro;

public class ItemBase implements ListEntry {
    public ScanResult2 documentState;
    public BaseViewHolder7.Callback2 parseState;
    public String text = "";
    /** The badge shown on the row with the most to clean. */
    public String subtitle = "";
    /** The home scan result the tool row shows the size of. */
    public RubbishScanner.ScanResult2 result;
    public BaseViewHolder7.OnItemClickListener clickListener;

    @Override
    public int getValue() {
        return -1;
    }

    /**
     * Takes the description of the given rule item as this item's text.
     *
     * @param state the rule item to read
     */
    public void bind(AppConfigManager.RuleItem state) {
        text = state.description;
    }
}
