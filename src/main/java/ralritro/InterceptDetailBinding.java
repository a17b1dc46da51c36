package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;
import com.albenex.securityexpert.R;
import com.tbu.clean.base.ui.CleanCustomFontTextView;
import com.tbu.clean.base.ui.CleanSwitchButton;

import dalvora.CustomStatusView;
import dalvora.AnimatedNumberTextView;

public final class InterceptDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNopermissionOpen;

  @NonNull
  public final TextView dailyBlockDesc;

  @NonNull
  public final Group grNopermissionTips;

  @NonNull
  public final Group grTipsContainer;

  @NonNull
  public final LottieAnimationView icAdInterceptDetailBg;

  @NonNull
  public final ImageView icInterceptDailyBlocksIcon;

  @NonNull
  public final ImageView ivTipsImage;

  @NonNull
  public final LinearLayout llInterceptDailyBlocks;

  @NonNull
  public final LinearLayout llInterceptTotalBlocks;

  @NonNull
  public final LinearLayout llSwicthContainer;

  @NonNull
  public final RecyclerView rlvDailyBlocks;

  @NonNull
  public final CleanSwitchButton swDrugHint;

  @NonNull
  public final AnimatedNumberTextView tvAdInterceptDetailNum;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final View viewDottedLine;

  public InterceptDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNopermissionOpen,
      @NonNull TextView dailyBlockDesc, @NonNull Group grNopermissionTips,
      @NonNull Group grTipsContainer, @NonNull LottieAnimationView icAdInterceptDetailBg,
      @NonNull ImageView icInterceptDailyBlocksIcon, @NonNull ImageView ivNopremissionTips,
      @NonNull ImageView ivTipsImage, @NonNull LinearLayout llInterceptDailyBlocks,
      @NonNull LinearLayout llInterceptTotalBlocks, @NonNull LinearLayout llSwicthContainer,
      @NonNull RecyclerView rlvDailyBlocks, @NonNull CustomStatusView statusBar,
      @NonNull CleanSwitchButton swDrugHint, @NonNull LinearLayout titleBar,
      @NonNull TextView tvAdInterceptDetailDesc,
      @NonNull AnimatedNumberTextView tvAdInterceptDetailNum,
      @NonNull CleanCustomFontTextView tvAdInterceptDetailUnit,
      @NonNull TextView tvNopermissionTitle, @NonNull TextView tvTipsTitle,
      @NonNull TextView tvTodayBlocksSummary, @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.btnNopermissionOpen = btnNopermissionOpen;
    this.dailyBlockDesc = dailyBlockDesc;
    this.grNopermissionTips = grNopermissionTips;
    this.grTipsContainer = grTipsContainer;
    this.icAdInterceptDetailBg = icAdInterceptDetailBg;
    this.icInterceptDailyBlocksIcon = icInterceptDailyBlocksIcon;
    this.ivTipsImage = ivTipsImage;
    this.llInterceptDailyBlocks = llInterceptDailyBlocks;
    this.llInterceptTotalBlocks = llInterceptTotalBlocks;
    this.llSwicthContainer = llSwicthContainer;
    this.rlvDailyBlocks = rlvDailyBlocks;
    this.swDrugHint = swDrugHint;
    this.tvAdInterceptDetailNum = tvAdInterceptDetailNum;
    this.tvTipsTitle = tvTipsTitle;
    this.viewDottedLine = viewDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131492908, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterceptDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_nopermission_open;
      TextView btnNopermissionOpen = rootView.findViewById(id);
      if (btnNopermissionOpen == null) {
        break missingId;
      }

      id = R.id.daily_block_desc;
      TextView dailyBlockDesc = rootView.findViewById(id);
      if (dailyBlockDesc == null) {
        break missingId;
      }

      id = R.id.gr_nopermission_tips;
      Group grNopermissionTips = rootView.findViewById(id);
      if (grNopermissionTips == null) {
        break missingId;
      }

      id = R.id.gr_tips_container;
      Group grTipsContainer = rootView.findViewById(id);
      if (grTipsContainer == null) {
        break missingId;
      }

      id = R.id.ic_ad_intercept_detail_bg;
      LottieAnimationView icAdInterceptDetailBg = rootView.findViewById(id);
      if (icAdInterceptDetailBg == null) {
        break missingId;
      }

      id = R.id.ic_intercept_daily_blocks_icon;
      ImageView icInterceptDailyBlocksIcon = rootView.findViewById(id);
      if (icInterceptDailyBlocksIcon == null) {
        break missingId;
      }

      id = R.id.iv_nopremission_tips;
      ImageView ivNopremissionTips = rootView.findViewById(id);
      if (ivNopremissionTips == null) {
        break missingId;
      }

      id = R.id.iv_tips_image;
      ImageView ivTipsImage = rootView.findViewById(id);
      if (ivTipsImage == null) {
        break missingId;
      }

      id = R.id.ll_intercept_daily_blocks;
      LinearLayout llInterceptDailyBlocks = rootView.findViewById(id);
      if (llInterceptDailyBlocks == null) {
        break missingId;
      }

      id = R.id.ll_intercept_total_blocks;
      LinearLayout llInterceptTotalBlocks = rootView.findViewById(id);
      if (llInterceptTotalBlocks == null) {
        break missingId;
      }

      id = R.id.ll_swicth_container;
      LinearLayout llSwicthContainer = rootView.findViewById(id);
      if (llSwicthContainer == null) {
        break missingId;
      }

      id = R.id.rlv_daily_blocks;
      RecyclerView rlvDailyBlocks = rootView.findViewById(id);
      if (rlvDailyBlocks == null) {
        break missingId;
      }

      id = R.id.statusBar;
      CustomStatusView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sw_drug_hint;
      CleanSwitchButton swDrugHint = rootView.findViewById(id);
      if (swDrugHint == null) {
        break missingId;
      }

      id = com.bytedance.sdk.openadsdk.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ad_intercept_detail_desc;
      TextView tvAdInterceptDetailDesc = rootView.findViewById(id);
      if (tvAdInterceptDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_intercept_detail_num;
      AnimatedNumberTextView tvAdInterceptDetailNum = rootView.findViewById(id);
      if (tvAdInterceptDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_ad_intercept_detail_unit;
      CleanCustomFontTextView tvAdInterceptDetailUnit = rootView.findViewById(id);
      if (tvAdInterceptDetailUnit == null) {
        break missingId;
      }

      id = R.id.tv_nopermission_title;
      TextView tvNopermissionTitle = rootView.findViewById(id);
      if (tvNopermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_blocks_summary;
      TextView tvTodayBlocksSummary = rootView.findViewById(id);
      if (tvTodayBlocksSummary == null) {
        break missingId;
      }

      id = R.id.view_dotted_line;
      View viewDottedLine = rootView.findViewById(id);
      if (viewDottedLine == null) {
        break missingId;
      }

      return new InterceptDetailBinding((ConstraintLayout) rootView, btnNopermissionOpen,
          dailyBlockDesc, grNopermissionTips, grTipsContainer, icAdInterceptDetailBg,
          icInterceptDailyBlocksIcon, ivNopremissionTips, ivTipsImage, llInterceptDailyBlocks,
          llInterceptTotalBlocks, llSwicthContainer, rlvDailyBlocks, statusBar, swDrugHint,
          titleBar, tvAdInterceptDetailDesc, tvAdInterceptDetailNum, tvAdInterceptDetailUnit,
          tvNopermissionTitle, tvTipsTitle, tvTodayBlocksSummary, viewDottedLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.brteqbvgw("").concat(missingId));
  }
}
