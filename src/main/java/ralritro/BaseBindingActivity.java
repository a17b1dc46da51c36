package ralritro;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

/**
 * An activity whose content is a view binding: initActivity, then the binding is created and set
 * as the content, then onContentViewCreated fills it (AutoCleanAnimActivity, AutoCleanResultActivity).
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends BaseActivity {
    public B binding;

    public abstract B createBinding(LayoutInflater inflater);

    public void initActivity(Bundle savedInstanceState) {
    }

    public void onContentViewCreated(B binding, Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(savedInstanceState);
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        onContentViewCreated(binding, savedInstanceState);
    }
}
