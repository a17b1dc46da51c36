package ralritro;

/**
 * Section row of the photo scan result list (view type 1): the view model keeps one as its
 * current item and shows it as the list's third row.
 */
public class SectionItem extends ValueHolder2 {

    public SectionItem() {
        super(1);
    }
}
