package ralritro;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.miletix.guard.StringFog;

public final class CleanViewModelFactory implements ViewModelProvider.Factory {
        public final Application application;

        public CleanViewModelFactory(Application application) {
            StringFog.decode("");
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            StringFog.decode("");
            if (!modelClass.isAssignableFrom(GoodsViewModel.class)) {
                throw new IllegalArgumentException(StringFog.decode(""));
            } else {
                return (T) new GoodsViewModel(this.application);
            }
        }
    }
