package ralritro;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BigPicNativeAdView
extends AbstractAdView {
   public TTNativeAdView adRootView;
   public ConstraintLayout adSignLayout;
   public ImageView closeView;
   public ImageView picView;
   public TextView subTitleView;
   public TextView titleView;

   public BigPicNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      new LinkedHashMap<>();
      FrameLayout.inflate(context, AdLayouts.ads_native_ad_big_pic_view, this);
      this.picView = (ImageView) this.findViewById(AdViewIds.iv_pic);
      this.titleView = (TextView) this.findViewById(AdViewIds.tv_title);
      this.subTitleView = (TextView) this.findViewById(AdViewIds.tv_sub_title);
      this.adSignLayout = (ConstraintLayout) this.findViewById(AdViewIds.iv_ad_sign);
      ImageView close = (ImageView) this.findViewById(AdViewIds.iv_close);
      this.closeView = close;
      if (close != null) {
         close.setOnClickListener(view -> onCloseClick(this, view));
      }

      this.adRootView = (TTNativeAdView) this.findViewById(AdViewIds.ad_root_view);
   }

   // Applies the default values selected by the bit mask.
   public BigPicNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public static final void onCloseClick(BigPicNativeAdView adView, View view) {
      ViewParent parent = adView.getParent();
      ViewGroup group;
      if (parent instanceof ViewGroup) {
         group = (ViewGroup) parent;
      } else {
         group = null;
      }

      if (group != null) {
         group.removeAllViews();
      }

      ResultSupplier<Unit> callback = adView.getOnAdCloseCallback();
      if (callback != null) {
         callback.invoke();
      }

   }

   public void bindAd(Activity activity, GMNativeAd ad) {
      GMViewBinder viewBinder = new GMViewBinder.Builder(AdLayouts.ads_native_ad_big_pic_view).titleId(AdViewIds.tv_title)
            .logoLayoutId(AdViewIds.iv_ad_sign).mainImageId(AdViewIds.iv_pic).descriptionTextId(AdViewIds.tv_sub_title).build();
      ArrayList<View> viewsNeedClick = new ArrayList<>();
      viewsNeedClick.add(this);
      ImageView pic = this.picView;
      if (pic != null) {
         viewsNeedClick.add(pic);
      }

      TextView title = this.titleView;
      if (title != null) {
         viewsNeedClick.add(title);
      }

      TextView desc = this.subTitleView;
      if (desc != null) {
         viewsNeedClick.add(desc);
      }

      ConstraintLayout logoLayout = this.adSignLayout;
      if (logoLayout != null) {
         viewsNeedClick.add(logoLayout);
      }

      ArrayList<View> creativeList = new ArrayList<>();
      TTNativeAdView rootView = this.adRootView;
      if (rootView != null && ad != null) {
         ad.registerView(activity, rootView, viewsNeedClick, creativeList, viewBinder);
      }

      title = this.titleView;
      if (title != null) {
         title.setText(ad == null ? null : ad.getTitle());
      }

      desc = this.subTitleView;
      if (desc != null) {
         String descText = "广告来源";
         if (ad != null) {
            String description = ad.getDescription();
            if (description != null) {
               descText = description;
            }
         }

         desc.setText(descText);
      }

      if (!activity.isFinishing() && !activity.isDestroyed()) {
         pic = this.picView;
         if (pic != null) {
            String imageUrl = null;
            if (ad != null) {
               imageUrl = ad.getImageUrl();
            }

            Glide.with(getContext()).load(imageUrl).into(pic);
         }

      }
   }
}
