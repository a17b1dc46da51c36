package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.R;
import com.miletix.guard.StringFog;
import com.tbu.clean.base.ui.CleanCustomFontTextView;

import dalvora.CustomStatusView;

public final class ActivityLayoutBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final TextView actionbarMainPageTitle;

  @NonNull public final CleanCustomFontTextView backButton;

  @NonNull public final ImageView backButton2;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView tvText1;

  public ActivityLayoutBinding(
      @NonNull FrameLayout rootView,
      @NonNull View actionBarAlignPlaceHolder,
      @NonNull TextView actionbarMainPageTitle,
      @NonNull CleanCustomFontTextView backButton,
      @NonNull ImageView fastclean,
      @NonNull ImageView backButton2,
      @NonNull RecyclerView recyclerView,
      @NonNull CustomStatusView settingContainer,
      @NonNull LinearLayout titleBar,
      @NonNull TextView tvText,
      @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.actionbarMainPageTitle = actionbarMainPageTitle;
    this.backButton = backButton;
    this.backButton2 = backButton2;
    this.recyclerView = recyclerView;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492984, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.action_bar_align_place_holder;
    View actionBarAlignPlaceHolder = rootView.findViewById(id);
    if (actionBarAlignPlaceHolder != null) {
      id = R.id.actionbar_main_page_title;
      TextView actionbarMainPageTitle = (TextView) rootView.findViewById(id);
      if (actionbarMainPageTitle != null) {
        id = R.id.back_button;
        CleanCustomFontTextView backButton = (CleanCustomFontTextView) rootView.findViewById(id);
        if (backButton != null) {
          id = R.id.fastclean;
          ImageView fastclean = (ImageView) rootView.findViewById(id);
          if (fastclean != null) {
            id = R.id.back_button2;
            ImageView backButton2 = (ImageView) rootView.findViewById(id);
            if (backButton2 != null) {
              id = R.id.recyclerView;
              RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
              if (recyclerView != null) {
                id = R.id.setting_container;
                CustomStatusView settingContainer = (CustomStatusView) rootView.findViewById(id);
                if (settingContainer != null) {
                  id = R.id.title_bar;
                  LinearLayout titleBar = (LinearLayout) rootView.findViewById(id);
                  if (titleBar != null) {
                    id = R.id.tv_text;
                    TextView tvText = (TextView) rootView.findViewById(id);
                    if (tvText != null) {
                      id = R.id.tv_text1;
                      TextView tvText1 = (TextView) rootView.findViewById(id);
                      if (tvText1 != null) {
                        return new ActivityLayoutBinding(
                            (FrameLayout) rootView,
                            actionBarAlignPlaceHolder,
                            actionbarMainPageTitle,
                            backButton,
                            fastclean,
                            backButton2,
                            recyclerView,
                            settingContainer,
                            titleBar,
                            tvText,
                            tvText1);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.brteqbvgw("").concat(missingId));
  }
}
