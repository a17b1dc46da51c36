package ralritro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.miletix.guard.StringFog;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class ApplicationInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterCoroutineScope {
    public Context context;
    public List<AppInfo2> items;
    public int textColor;
    public AppActionListener listener;
    public ChannelOptions job;

    public interface AppActionListener {
        void onActionClicked();
        void onItemClicked(int pos);
        void onBoostChanged(int pos, boolean boost);
    }

    public ApplicationInfoAdapter(Context mContext) {
        StringFog.decode("");
        this.context = mContext;
        this.items = CollectionsKt.emptyList();
        this.textColor = ContextCompat.getColor(AppFacade.getContext(), ColorRes3.black_alpha_70);
        this.job = JobCancelHelper.asyncDefault(null, 1, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        StringFog.decode("");
        View view = LayoutInflater.from(this.context).inflate(LayoutRes6.item_application_info, (ViewGroup) null);
        StringFog.decode("");
        return new AppViewHolder(view);
    }

    @Override
    public ElementContext getCoroutineContext() {
        return ChannelHolder.getChannel().plus(this.job);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StringFog.decode("");
        AppInfo2 appInfo2 = this.items.get(position);
        final AppViewHolder appViewHolder = (AppViewHolder) holder;
        if (appViewHolder.getNameView() != null) {
            String label;
            if (appInfo2 == null || (label = appInfo2.getLabel()) == null) {
                label = "";
            }
            appViewHolder.getNameView().setText(label);
        }
        if (appViewHolder.getPackageView() != null) {
            String packageName;
            if (appInfo2 == null || (packageName = appInfo2.getPackageName()) == null) {
                packageName = "";
            }
            appViewHolder.getPackageView().setText(packageName);
        }
        if (appViewHolder.getInstallTimeView() != null) {
            appViewHolder.getInstallTimeView().setText(appInfo2 == null ? "" : String.valueOf(appInfo2.getInstallTime()));
        }
        if (appViewHolder.getNameView() != null) {
            appViewHolder.getNameView().setTextColor(this.textColor);
        }

        if (!StringUtils4.startsWith(appInfo2.getPackageName(), StringFog.decode(""), false, 2, (Object) null)) {
            if (!StringUtils4.startsWith(appInfo2.getPackageName(), StringFog.decode(""), false, 2, (Object) null)) {
                if (!StringUtils4.startsWith(appInfo2.getPackageName(), StringFog.decode(""), false, 2, (Object) null)) {
                    if (appViewHolder.getRowLayout() != null) {
                        appViewHolder.getRowLayout().setVisibility(View.VISIBLE);
                    }
                    appViewHolder.getRowLayout().setBackground(SdkInitializer.appContext.getResources().getDrawable(DrawableIds.vitro_desktop_lock_app_icon_bg));
                    if (appViewHolder.getNameView() != null) {
                        appViewHolder.getNameView().setVisibility(View.VISIBLE);
                    }
                    if (appViewHolder.getIconView() != null) {
                        appViewHolder.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (appViewHolder.getBoostView() != null) {
                        appViewHolder.getBoostView().setVisibility(View.GONE);
                    }

                    Drawable icon = AppIconLoader2.getIcon(appInfo2.getPackageName());
                    if (icon != null) {
                        if (appViewHolder.getIconView() != null) {
                            appViewHolder.getIconView().setImageDrawable(icon);
                        }
                    } else {
                        AppIconLoader2.AppIconModel model = new AppIconLoader2.AppIconModel(SdkInitializer.appContext, appInfo2 == null ? null : appInfo2.getPackageName());
                        RequestBuilder<Bitmap> asBitmap = Glide.with(SdkInitializer.appContext)
                                .asBitmap()
                                .load(model)
                                .centerCrop()
                                .override((int) DimensionUtils.dpToPx(66), (int) DimensionUtils.dpToPx(66));
                        asBitmap.placeholder(DrawableIds.vitro_scence_destop_lock_default_apk)
                                .error(DrawableIds.vitro_scence_destop_lock_default_apk)
                                .into(appViewHolder.getIconView());
                    }

                    if (appViewHolder.getItemLayout() != null) {
                        appViewHolder.getItemLayout().setOnClickListener(view -> onItemClick(this, position, view));
                    }
                } else {
                    if (appViewHolder.getRowLayout() != null) {
                        appViewHolder.getRowLayout().setVisibility(View.INVISIBLE);
                    }
                    if (appViewHolder.getIconView() != null) {
                        appViewHolder.getIconView().setVisibility(View.INVISIBLE);
                    }
                    if (appViewHolder.getBoostView() != null) {
                        appViewHolder.getBoostView().setVisibility(View.GONE);
                    }
                    if (appViewHolder.getNameView() != null) {
                        appViewHolder.getNameView().setVisibility(View.GONE);
                    }
                }
            } else if (!(!(AppListLoader2.INSTANCE.getPreloadUrls().length == 0))) {
                if (appViewHolder.getIconView() != null) {
                    appViewHolder.getIconView().setVisibility(View.GONE);
                }
                if (appViewHolder.getBoostView() != null) {
                    appViewHolder.getBoostView().setVisibility(View.GONE);
                }
            } else {
                appViewHolder.getRowLayout().setBackground(SdkInitializer.appContext.getResources().getDrawable(DrawableIds.vitro_desktop_lock_app_icon_bg));
                if (appViewHolder.getRowLayout() != null) {
                    appViewHolder.getRowLayout().setVisibility(View.VISIBLE);
                }
                if (appViewHolder.getIconView() != null) {
                    appViewHolder.getIconView().setVisibility(View.VISIBLE);
                }
                if (appViewHolder.getNameView() != null) {
                    appViewHolder.getNameView().setVisibility(View.VISIBLE);
                }
                if (appViewHolder.getBoostView() != null) {
                    appViewHolder.getBoostView().setVisibility(View.GONE);
                }

                ValueHolder<Drawable[]> drawablesHolder = new ValueHolder<>();
                drawablesHolder.value = new Drawable[0];
                AppListLoader2 appListLoader2 = AppListLoader2.INSTANCE;
                Context context2 = AppFacade.getContext();
                StringFog.decode("");
                IconLoadCallback iconLoadCallback = new IconLoadCallback(appViewHolder, drawablesHolder);
                String[] preloadUrls = AppListLoader2.INSTANCE.getPreloadUrls();
                appListLoader2.preloadImages(context2, iconLoadCallback, Arrays.copyOf(preloadUrls, preloadUrls.length));
                if (appViewHolder.getItemLayout() != null) {
                    appViewHolder.getItemLayout().setOnClickListener(view -> onActionClick(this, view));
                }
            }
        } else {
            RelativeLayout rowLayout = appViewHolder.getRowLayout();
            if (rowLayout != null) {
                rowLayout.setVisibility(View.VISIBLE);
            }
            TextView nameView = appViewHolder.getNameView();
            if (nameView != null) {
                nameView.setVisibility(View.VISIBLE);
            }
            TextView nameView2 = appViewHolder.getNameView();
            if (nameView2 != null) {
                nameView2.setText(SdkInitializer.appContext.getString(StringResIds.right_now_speed));
            }
            ImageView iconView = appViewHolder.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
            }
            ImageView boostView = appViewHolder.getBoostView();
            if (boostView != null) {
                boostView.setVisibility(View.GONE);
            }
            appViewHolder.getRowLayout().setBackground(SdkInitializer.appContext.getResources().getDrawable(DrawableIds.vitro_desktop_lock_app_icon_bg));
            if (DesktopLockFragment.sceneShownRecently) {
                ImageView iconView2 = appViewHolder.getIconView();
                if (iconView2 != null) {
                    iconView2.setImageResource(DrawableIds.vitro_desktop_boost_blue_default_icon);
                }
            } else {
                ImageView iconView3 = appViewHolder.getIconView();
                if (iconView3 != null) {
                    iconView3.setImageResource(DrawableIds.vitro_desktop_boost_red_default_icon);
                }
            }
            if (appViewHolder.getItemLayout() != null) {
                appViewHolder.getItemLayout().setOnClickListener(view -> onBoostClick(appViewHolder, this, position, view));
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<AppInfo2> list) {
        StringFog.decode("");
        this.items = CollectionUtils2.copy(list);
        notifyDataSetChanged();
    }

    public final void setListener(AppActionListener appActionListener) {
        StringFog.decode("");
        this.listener = appActionListener;
    }

    public final void setTextColor(int color) {
        if (this.textColor == color) {
            return;
        }
        this.textColor = color;
        notifyDataSetChanged();
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public TextView packageView;
        public TextView installTimeView;
        public LottieAnimationView boostView;
        public LinearLayout itemLayout;
        public RelativeLayout rowLayout;

        public AppViewHolder(View view) {
            super(view);
            StringFog.decode("");
            StringFog.decode("");
            this.itemLayout = (LinearLayout) view.findViewById(ViewIds.ll_item);
            this.rowLayout = (RelativeLayout) view.findViewById(ViewIds.rl_item);
            View findViewById = view.findViewById(ViewIds.tv_app_name);
            StringFog.decode("");
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.tv_app_packagename);
            StringFog.decode("");
            this.packageView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.tv_install_time);
            StringFog.decode("");
            this.installTimeView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(ViewIds.iv_app_icon);
            StringFog.decode("");
            this.iconView = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(ViewIds.lottie_boost);
            StringFog.decode("");
            this.boostView = (LottieAnimationView) findViewById5;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getPackageView() {
            return this.packageView;
        }

        public final TextView getInstallTimeView() {
            return this.installTimeView;
        }

        public final LottieAnimationView getBoostView() {
            return this.boostView;
        }

        public final LinearLayout getItemLayout() {
            return this.itemLayout;
        }

        public final RelativeLayout getRowLayout() {
            return this.rowLayout;
        }
    }

    public static final void onBoostClick(final AppViewHolder appViewHolder, final ApplicationInfoAdapter applicationInfoAdapter, final int i, View view) {
        StringFog.decode("");
        StringFog.decode("");
        LottieAnimationView boostView = appViewHolder.getBoostView();
        if (boostView != null) {
            boostView.setVisibility(View.VISIBLE);
        }
        ImageView iconView = appViewHolder.getIconView();
        if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }

        if (!DesktopLockFragment.sceneShownRecently) {
            CoroutineUtilsKt.launch$default(applicationInfoAdapter, null, null, new DisableBoostContinuation(applicationInfoAdapter, appViewHolder, i, null), 3, null);
        } else {
            CoroutineUtilsKt.launch$default(applicationInfoAdapter, null, null, new EnableBoostContinuation(applicationInfoAdapter, appViewHolder, i, null), 3, null);
        }
    }

    public static final void onActionClick(ApplicationInfoAdapter applicationInfoAdapter, View view) {
        StringFog.decode("");
        AppActionListener appActionListener = applicationInfoAdapter.listener;
        if (appActionListener != null) {
            appActionListener.onActionClicked();
        }
    }

    public static final void onItemClick(ApplicationInfoAdapter applicationInfoAdapter, int position, View view) {
        StringFog.decode("");
        AppActionListener appActionListener = applicationInfoAdapter.listener;
        if (appActionListener != null) {
            appActionListener.onItemClicked(position);
        }
    }

    public static final AppActionListener listenerOf(ApplicationInfoAdapter applicationInfoAdapter) {
        return applicationInfoAdapter.listener;
    }

    public static final Object playBlueBoostAnimationOf(ApplicationInfoAdapter applicationInfoAdapter, LottieAnimationView lottieAnimationView, Continuation2 continuation2) {
        return applicationInfoAdapter.playBlueBoostAnimation(lottieAnimationView, continuation2);
    }

    public final Object playBlueBoostAnimation(LottieAnimationView lottieAnimationView, Continuation2<? super Unit> continuation2) {
        PlayBlueBoostContinuation playBlueBoostContinuation;
        resolve:
        {
            if (continuation2 instanceof PlayBlueBoostContinuation) {
                playBlueBoostContinuation = (PlayBlueBoostContinuation) continuation2;
                int label = playBlueBoostContinuation.label;
                // the sign bit marks a continuation that is being resumed
                if ((label & Integer.MIN_VALUE) != 0) {
                    playBlueBoostContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            playBlueBoostContinuation = new PlayBlueBoostContinuation(continuation2);
        }
        Object obj = playBlueBoostContinuation.result;
        Object coroutineSuspended = CoroutineSingletons.getCoroutineSuspended();
        switch (playBlueBoostContinuation.label) {
            case 0:
                FailureWrapper.throwOnFailure(obj);
                lottieAnimationView.setImageAssetsFolder(StringFog.decode(""));
                lottieAnimationView.setAnimation(StringFog.decode(""));
                lottieAnimationView.playAnimation();
                playBlueBoostContinuation.animationView = lottieAnimationView;
                playBlueBoostContinuation.label = 1;
                if (DelayKt.delay(1800L, playBlueBoostContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                lottieAnimationView = (LottieAnimationView) playBlueBoostContinuation.animationView;
                FailureWrapper.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringFog.decode(""));
        }
        lottieAnimationView.cancelAnimation();
        return Unit.INSTANCE;
    }

    public final Object playRedBoostAnimation(LottieAnimationView lottieAnimationView, Continuation2<? super Unit> continuation2) {
        PlayRedBoostContinuation playRedBoostContinuation;
        resolve:
        {
            if (continuation2 instanceof PlayRedBoostContinuation) {
                playRedBoostContinuation = (PlayRedBoostContinuation) continuation2;
                int label = playRedBoostContinuation.label;
                // the sign bit marks a continuation that is being resumed
                if ((label & Integer.MIN_VALUE) != 0) {
                    playRedBoostContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            playRedBoostContinuation = new PlayRedBoostContinuation(continuation2);
        }
        Object obj = playRedBoostContinuation.result;
        Object coroutineSuspended = CoroutineSingletons.getCoroutineSuspended();
        switch (playRedBoostContinuation.label) {
            case 0:
                FailureWrapper.throwOnFailure(obj);
                lottieAnimationView.setImageAssetsFolder(StringFog.decode(""));
                lottieAnimationView.setAnimation(StringFog.decode(""));
                lottieAnimationView.playAnimation();
                playRedBoostContinuation.animationView = lottieAnimationView;
                playRedBoostContinuation.label = 1;
                if (DelayKt.delay(1800L, playRedBoostContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                lottieAnimationView = (LottieAnimationView) playRedBoostContinuation.animationView;
                FailureWrapper.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringFog.decode(""));
        }
        lottieAnimationView.cancelAnimation();
        return Unit.INSTANCE;
    }

    @DebugMetadata(c = "com.ralrobex.scene.adapter.ApplicationInfoAdapter$onBindViewHolder$1$1", f = "ApplicationInfoAdapter.kt", l = 82, m = "invokeSuspend")
    private static final class DisableBoostContinuation extends SuspendLambda implements BiFunction<AdapterCoroutineScope, Continuation2<? super Unit>, Object> {
        private final ApplicationInfoAdapter applicationInfoAdapter;
        private final int i;
        private final AppViewHolder appViewHolder;
        public int label;

        public DisableBoostContinuation(ApplicationInfoAdapter applicationInfoAdapter, AppViewHolder appViewHolder, int i, Continuation2<? super DisableBoostContinuation> continuation2) {
            super(2, (Continuation2) continuation2);
            this.applicationInfoAdapter = applicationInfoAdapter;
            this.appViewHolder = appViewHolder;
            this.i = i;
        }

        @Override
        public final Object invoke(AdapterCoroutineScope adapterCoroutineScope, Continuation2<? super Unit> continuation2) {
            return ((DisableBoostContinuation) (Object) create(adapterCoroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
            return (Continuation2<Unit>) (Continuation2) new DisableBoostContinuation(this.applicationInfoAdapter, this.appViewHolder, this.i, (Continuation2) continuation2);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSuspended = CoroutineSingletons.getCoroutineSuspended();
            switch (label) {
                case 0:
                    FailureWrapper.throwOnFailure(obj);
                    PrefsUtil.putLong(AppFacade.getContext(), DesktopLockFragment.Companion.getLastLaunchKey(), System.currentTimeMillis());
                    DesktopLockFragment.sceneShownRecently = false;

                    ApplicationInfoAdapter applicationInfoAdapter = this.applicationInfoAdapter;
                    LottieAnimationView boostView = appViewHolder.getBoostView();
                    this.label = 1;
                    if (applicationInfoAdapter.playRedBoostAnimation(boostView, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    FailureWrapper.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(StringFog.decode(""));
            }

            AppActionListener appActionListener = ApplicationInfoAdapter.listenerOf(applicationInfoAdapter);
            if (appActionListener != null) {
                appActionListener.onBoostChanged(i, DesktopLockFragment.sceneShownRecently);
            }
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "com.ralrobex.scene.adapter.ApplicationInfoAdapter$onBindViewHolder$1$2", f = "ApplicationInfoAdapter.kt", l = 88, m = "invokeSuspend")
    private static final class EnableBoostContinuation extends SuspendLambda implements BiFunction<AdapterCoroutineScope, Continuation2<? super Unit>, Object> {
        public int label;
        private final AppViewHolder appViewHolder;
        private final int i;
        private final ApplicationInfoAdapter applicationInfoAdapter;

        public EnableBoostContinuation(ApplicationInfoAdapter applicationInfoAdapter, AppViewHolder appViewHolder, int i, Continuation2<? super EnableBoostContinuation> continuation2) {
            super(2, (Continuation2) continuation2);
            this.applicationInfoAdapter = applicationInfoAdapter;
            this.appViewHolder = appViewHolder;
            this.i = i;
        }

        @Override
        public final Object invoke(AdapterCoroutineScope adapterCoroutineScope, Continuation2<? super Unit> continuation2) {
            return ((EnableBoostContinuation) (Object) create(adapterCoroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
            return (Continuation2<Unit>) (Continuation2) new EnableBoostContinuation(this.applicationInfoAdapter, this.appViewHolder, this.i, (Continuation2) continuation2);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSuspended = CoroutineSingletons.getCoroutineSuspended();
            switch (label) {
                case 0:
                    FailureWrapper.throwOnFailure(obj);
                    DesktopLockFragment.sceneShownRecently = true;
                    ApplicationInfoAdapter applicationInfoAdapter = this.applicationInfoAdapter;
                    LottieAnimationView boostView = appViewHolder.getBoostView();
                    this.label = 1;
                    if (ApplicationInfoAdapter.playBlueBoostAnimationOf(applicationInfoAdapter, boostView, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    FailureWrapper.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(StringFog.decode(""));
            }

            AppActionListener appActionListener = ApplicationInfoAdapter.listenerOf(applicationInfoAdapter);
            if (appActionListener != null) {
                appActionListener.onBoostChanged(i, DesktopLockFragment.sceneShownRecently);
            }
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "com.ralrobex.scene.adapter.ApplicationInfoAdapter", f = "ApplicationInfoAdapter.kt", l = 191, m = "playBlueBoostAnimatioon")
    private final class PlayBlueBoostContinuation extends ResumeContinuation {
        public Object animationView;
        public int label;
        public Object result;

        public PlayBlueBoostContinuation(Continuation2 continuation2) {
            super(continuation2);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return ApplicationInfoAdapter.playBlueBoostAnimationOf(ApplicationInfoAdapter.this, (LottieAnimationView) null, this);
        }
    }

    @DebugMetadata(c = "com.ralrobex.scene.adapter.ApplicationInfoAdapter", f = "ApplicationInfoAdapter.kt", l = 181, m = "playRedBoostAnimatioon")
    private final class PlayRedBoostContinuation extends ResumeContinuation {
        public Object animationView;
        public int label;
        public Object result;

        public PlayRedBoostContinuation(Continuation2 continuation2) {
            super(continuation2);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return ApplicationInfoAdapter.this.playRedBoostAnimation((LottieAnimationView) null, this);
        }
    }
}
