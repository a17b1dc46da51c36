package ralritro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusFragment extends BaseFragment {
    public static final Companion companion = new Companion(null);
    public StatusBinding binding;

    public final void loadAnimation(LottieAnimationView view, String str, int i10) {
        view.setImageAssetsFolder(StringFog.brteqbvgw("") + str + "/");
        view.setAnimation(StringFog.brteqbvgw("") + str + StringFog.brteqbvgw(""));
        view.setRepeatCount(i10);
    }

    @Override
    public void onLazyPause() {
        super.onLazyPause();
        StatusBinding statusBinding = this.binding;
        if (statusBinding != null) {
            statusBinding.animationView.playAnimation();
        } else {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        StringFog.brteqbvgw("");
        StatusBinding statusBinding = StatusBinding.inflate(inflater, container, false);
        StringFog.brteqbvgw("");
        this.binding = statusBinding;
        if (statusBinding != null) {
            return statusBinding.getRoot();
        } else {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatusBinding statusBinding = this.binding;
        if (statusBinding != null) {
            if (statusBinding.animationView.isAnimating()) {
                StatusBinding statusBinding2 = this.binding;
                if (statusBinding2 != null) {
                    statusBinding2.animationView.cancelAnimation();
                } else {
                    ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                    throw null;
                }
            }
            clearViews();
        } else {
            ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        StringFog.brteqbvgw("");
        super.onViewCreated(view, bundle);
        Bundle arguments = this.getArguments();
        Integer type;
        if (arguments == null) {
            type = null;
        } else {
            type = arguments.getInt(StringFog.brteqbvgw(""));
        }

        StatusBinding statusBinding;
        if (type != null && type == 0) {
            // Type 0: looping animation, footer hidden
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.animationView.setVisibility(View.VISIBLE);
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            LottieAnimationView lottieAnimationView = statusBinding.animationView;
            StringFog.brteqbvgw("");
            loadAnimation(lottieAnimationView, StringFog.brteqbvgw(""), -1);
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.titleView.setText(getString(2131822053));
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.subtitleView.setText(getString(2131822079));
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.footerView.setVisibility(View.GONE);
        } else if (type != null && type == 1) {
            // Types 1 and 2: static icon instead of the animation, footer shown
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.animationView.setVisibility(View.GONE);
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.iconView.setVisibility(View.VISIBLE);
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.iconView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231552));
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.titleView.setText(getString(2131822157));
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.subtitleView.setText(getString(2131822080));
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.footerView.setVisibility(View.VISIBLE);
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.footerView.setText(getString(2131822167));
        } else if (type != null && type == 2) {
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.animationView.setVisibility(View.GONE);
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.iconView.setVisibility(View.VISIBLE);
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.iconView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231678));
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.titleView.setText(getString(2131822152));
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.subtitleView.setText(getString(2131822081));
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.footerView.setVisibility(View.VISIBLE);
            statusBinding = this.binding;
            if (statusBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.brteqbvgw(""));
                throw null;
            }
            statusBinding.footerView.setText(getString(2131821914));
        }
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final class Companion {

        public Companion() {
        }

        public final StatusFragment newInstance(int i10) {
            StatusFragment fragment = new StatusFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringFog.brteqbvgw(""), i10);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
