package ralritro;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miletix.guard.StringFog;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements ResultSupplier<ViewModelProvider.Factory> {
    public final Fragment fragment;
    
    public FragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final ViewModelProvider.Factory invoke() {
        ComponentActivity componentActivity = this.fragment.requireActivity();
        StringFog.brteqbvgw("");
        ViewModelProvider.Factory viewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
        StringFog.brteqbvgw("");
        return viewModelProviderFactory;
    }
}
