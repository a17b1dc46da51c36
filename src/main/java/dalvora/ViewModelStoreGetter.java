package dalvora;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.miletix.guard.StringFog;

import ralritro.ResultSupplier;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter
extends Lambda<ViewModelStore>
implements ResultSupplier<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        StringFog.brteqbvgw("");
        return viewModelStore;
    }
}
