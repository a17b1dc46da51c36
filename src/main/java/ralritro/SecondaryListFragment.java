package ralritro;

/** A result list page of select type 7 (BaseJunkListFragment.onAttach); no page of this kind is made in the code. */
public abstract class SecondaryListFragment extends BaseJunkListFragment {
}
