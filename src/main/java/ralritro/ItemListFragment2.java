package ralritro;

/** A result list page of select type 5 (BaseJunkListFragment.onAttach); no page of this kind is made in the code. */
public abstract class ItemListFragment2 extends BaseJunkListFragment {
}
