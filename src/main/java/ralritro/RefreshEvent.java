package ralritro;

/* Bus event: the lists should load their data again; item/node name the entry that changed, if one did. */
public class RefreshEvent {
    public JunkNode item;
    public JunkNode node;
}
