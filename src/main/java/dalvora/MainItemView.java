package dalvora;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import ralritro.DensityUtils;
import ralritro.ObjectUtils;

public final class MainItemView extends ConstraintLayout {
    public ImageView iconView;
    public LottieAnimationView lottieView;
    public TextView titleView;
    public TextView descView;
    public View recommendBadge;

    public final int defaultIconColor = Color.parseColor(StringFog.brteqbvgw(""));
    public final int defaultTitleColor = Color.parseColor(StringFog.brteqbvgw(""));
    public final int defaultDescColor = Color.parseColor(StringFog.brteqbvgw(""));
    public String iconAnimPath;
    public boolean isRecommend;

    public MainItemView(Context context,AttributeSet attrs) {
        super(context, attrs);
        StringFog.brteqbvgw("");
        initView(context, attrs);

    }

    public final void initView(Context context, AttributeSet attrs) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.item_main_list_layout, this);
        inflate.findViewById(R.id.main_item_junk_clean);
        iconView = inflate.findViewById(R.id.icon_view);
        titleView = inflate.findViewById(R.id.title_view);
        descView = inflate.findViewById(R.id.desc_view);
        recommendBadge = inflate.findViewById(R.id.recommend_badge);
        lottieView = inflate.findViewById(R.id.lottie_View);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainItemView);
            StringFog.brteqbvgw("");

            Drawable iconDrawable = typedArray.getDrawable(R.styleable.MainItemView_icon_src);

            int iconColor = typedArray.getColor(R.styleable.MainItemView_icon_color, defaultIconColor);
            String title = typedArray.getString(R.styleable.MainItemView_title_text);
            int titleColor = typedArray.getColor(R.styleable.MainItemView_title_Color, defaultTitleColor);
            String desc = typedArray.getString(R.styleable.MainItemView_desc_text);
            int descColor = typedArray.getColor(R.styleable.MainItemView_desc_Color, defaultDescColor);
            iconAnimPath = typedArray.getString(R.styleable.MainItemView_icon_anim_path);


            if (iconDrawable != null && iconView != null) {
                iconView.setImageDrawable(iconDrawable);
            }

            if (iconView != null) iconView.setColorFilter(iconColor);


            if (!TextUtils.isEmpty(title) && titleView != null) titleView.setText(title);

            if (titleView != null) titleView.setTextColor(titleColor);


            if (!TextUtils.isEmpty(desc) && descView != null) descView.setText(desc);

            if (descView != null) descView.setTextColor(descColor);

            if (!TextUtils.isEmpty(iconAnimPath)) {
                if (lottieView != null)
                    lottieView.setImageAssetsFolder(ObjectUtils.assetPath(iconAnimPath, StringFog.brteqbvgw("")));
                if (lottieView != null)
                    lottieView.setAnimation(ObjectUtils.assetPath(iconAnimPath, StringFog.brteqbvgw("")));
                if (lottieView != null) lottieView.setRepeatCount(-1);
                if (lottieView != null) lottieView.setRepeatMode(1);
            }
        }
        setBackgroundResource(R.drawable.main_item_view_bg);
    }

    public final boolean getMIsRecommend() {
        return this.isRecommend;
    }

    public final void setDesc(int res) {
        ObjectUtils.requireNonNull(descView);
        descView.setText(res);
    }

    public final void setDescColor(int color) {
        ObjectUtils.requireNonNull(descView);
        descView.setTextColor(color);
    }

    public final void setIcon(int resId) {
        ObjectUtils.requireNonNull(iconView);
        iconView.setImageResource(resId);
    }

    public final void setIconAnimPath(String iconAnimPath) {
        if (!TextUtils.isEmpty(iconAnimPath)) {
            this.iconAnimPath = iconAnimPath;
            if (lottieView != null)
                lottieView.setImageAssetsFolder(ObjectUtils.assetPath(iconAnimPath, StringFog.brteqbvgw("")));
            if (lottieView != null)
                lottieView.setAnimation(ObjectUtils.assetPath(iconAnimPath, StringFog.brteqbvgw("")));
            if (lottieView != null) lottieView.setRepeatCount(-1);
            if (lottieView != null) lottieView.setRepeatMode(1);
        }
    }

    public final void setIconColor(int color) {
        ObjectUtils.requireNonNull(iconView);
        iconView.setColorFilter(color);
    }

    public final void setMIsRecommend(boolean b) {
        this.isRecommend = b;
    }

    public final void setRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
        if (isRecommend) {
            setElevation(DensityUtils.dp(getContext(), 5.0F));
            setBackgroundResource(R.drawable.main_item_view_card_bg);
            if (recommendBadge != null)
                recommendBadge.setVisibility(View.VISIBLE);
            if (lottieView != null && !TextUtils.isEmpty(iconAnimPath) && !lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                if (iconView != null) iconView.setVisibility(View.INVISIBLE);
                lottieView.playAnimation();
            }
        } else {
            setElevation(0);
            setBackgroundResource(R.drawable.main_item_view_bg_normal);
            if (recommendBadge != null)
                recommendBadge.setVisibility(View.GONE);
            if (lottieView != null) {
                lottieView.setVisibility(View.GONE);
                if (iconView != null) iconView.setVisibility(View.VISIBLE);
                if (lottieView.isAnimating()) lottieView.cancelAnimation();
            }
        }
    }

    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        if (isSelected) {
            final int v = Color.parseColor(StringFog.brteqbvgw(""));
            setIconColor(v);
            setTitleColor(v);
            setDescColor(v);
        } else {
            setIconColor(Color.parseColor(StringFog.brteqbvgw("")));
            setTitleColor(Color.parseColor(StringFog.brteqbvgw("")));
            setDescColor(Color.parseColor(StringFog.brteqbvgw("")));
        }
    }

    public final void setTitle(String title) {
        StringFog.brteqbvgw("");
        ObjectUtils.requireNonNull(titleView);
        titleView.setText(title);
    }

    public final void setTitleColor(int color) {
        ObjectUtils.requireNonNull(titleView);
        titleView.setTextColor(color);
    }

    public final void setDesc(String str) {
        ObjectUtils.requireNonNull(descView);
        descView.setText(str);
    }


}
