package ralritro;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.miletix.guard.StringFog;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda<ViewModelStore> implements ResultSupplier<ViewModelStore> {
    public final Fragment fragment;
    
    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final ViewModelStore invoke() {
        ComponentActivity componentActivity = this.fragment.requireActivity();
        StringFog.brteqbvgw("");
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        StringFog.brteqbvgw("");
        return viewModelStore;
    }
}
