package ralritro;

public class TextItem implements RowItem
{
    public MemberState.ScanMode action;
    public Callback2 listener;
    public CharSequence title;
    public CharSequence summary;

    @Override
    public int getType()
    {
        return 5;
    }

    public interface Callback2 {

    }
}
