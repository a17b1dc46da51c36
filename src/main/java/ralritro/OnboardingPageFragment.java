package ralritro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnboardingPageFragment extends BaseFragment {

    public static final Factory factory = new Factory(null);

    public ItemBinding binding;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        StringFog.decode("");
        ItemBinding bind = ItemBinding.inflate(inflater, container, false);
        StringFog.decode("");
        this.binding = bind;
        if (bind != null) {
            return bind.getRoot();
        }
        ObjectUtils.throwUninitialized(StringFog.decode(""));
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringFog.decode("");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        Integer num = null;
        if (arguments != null) {
            num = Integer.valueOf(arguments.getInt(StringFog.decode(""), 0));
        }
        ToolItem item = ToolItem.Companion.buildDefaultItems().get(num != null ? num.intValue() : 0);
        ItemBinding binding = this.binding;
        if (binding != null) {
            binding.iconView.setImageResource(item.getIconRes());
            binding.subtitleView.setText(item.getTitle());
            binding.titleView.setText(item.getSubtitle());
            return;
        }
        ObjectUtils.throwUninitialized(StringFog.decode(""));
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final OnboardingPageFragment newInstance(int position) {
            OnboardingPageFragment onboardingPageFragment = new OnboardingPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringFog.decode(""), position);
            onboardingPageFragment.setArguments(bundle);
            return onboardingPageFragment;
        }
    }
}
