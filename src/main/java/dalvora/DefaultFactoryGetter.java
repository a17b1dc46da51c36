package dalvora;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.miletix.guard.StringFog;

import ralritro.ResultSupplier;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter
extends Lambda<ViewModelProvider.Factory>
implements ResultSupplier<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DefaultFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory2 = this.activity.getDefaultViewModelProviderFactory();
        StringFog.brteqbvgw("");
        return factory2;
    }
}
