package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;
import com.tbu.clean.base.ui.CleanSwitchButton;

public class PermissionSwitchHolder extends BaseViewHolder2 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public final Context context;
    public final TextView titleView;
    public final TextView descView;
    public final CleanSwitchButton switchButton;
    public IntWrapper item;
    public View overlayView;

    public PermissionSwitchHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        titleView = itemView.findViewById(R.id.tv_item_permission_title);
        descView = itemView.findViewById(R.id.tv_item_permission_desc);
        switchButton = itemView.findViewById(R.id.switch_button);
        overlayView = itemView.findViewById(R.id.overlay_view);
    }

    @Override
    public void bind(ValueProvider2 item) {
        super.bind(item);

        if (item == null || !(item instanceof IntWrapper)) {
            return;
        }

        this.item = (IntWrapper) item;
        titleView.setText(context.getResources().getString(getTitleRes(this.item.value)));

        // value 1 is the permanent notification switch, which has no description
        if (this.item.value == 1) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(context.getResources().getString(getDescRes(this.item.value)));
        }

        boolean canShow = canShow(this.item);
        if (canShow) {
            switchButton.setEnabled(true);
            switchButton.setOnCheckedChangeListener(this);
            switchButton.setChecked(isSwitchOn(this.item.value));

            if (overlayView != null) {
                overlayView.setVisibility(View.GONE);
                overlayView.setOnClickListener(null);
            }
        } else {
            switchButton.setEnabled(false);
            switchButton.setChecked(false);
            switchButton.setOnCheckedChangeListener(null);

            if (overlayView != null) {
                overlayView.setVisibility(View.VISIBLE);
                overlayView.setOnClickListener(this);
            }
        }
    }

    public final int getTitleRes(int key) {
        switch (key) {
            case 120:
                return 2131820657;
            case 121:
                return 2131820659;
            case 122:
                return 2131820664;
            case 123:
                return 2131820661;
            case 124:
                return 2131820666;
            case 1:
                return 2131820663;
            default:
        }
        return 0;
    }

    public final int getDescRes(int key) {
        switch (key) {
            case 120:
                return 2131820658;
            case 121:
                return 2131820660;
            case 122:
                return 2131820665;
            case 123:
                return 2131820662;
            case 124:
                return 2131820667;
            default:
        }
        return 0;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveSwitchState(item.value, isChecked);
    }

    @Override
    public void onClick(View v) {
        if (overlayView == v && VipManager.getInstance().isFeatureEnabled()) {
            switch (item.value) {
                case 120:
                case 124: {
                    AutoTaskScheduler scheduler = AutoTaskScheduler.getInstance();
                    if (scheduler.isTaskEnabled(1000)) {
                        String title = v.getContext().getString(2131820695);
                        ShadowToast.show(Toast.makeText(v.getContext(), v.getContext().getString(2131821077, title), Toast.LENGTH_SHORT));
                    }
                    break;
                }
                case 121: {
                    AutoTaskScheduler scheduler = AutoTaskScheduler.getInstance();
                    if (scheduler.isTaskEnabled(4000)) {
                        String title = v.getContext().getString(2131820698);
                        ShadowToast.show(Toast.makeText(v.getContext(), v.getContext().getString(2131821077, title), Toast.LENGTH_SHORT));
                    }
                    break;
                }
                case 122: {
                    AutoTaskScheduler scheduler = AutoTaskScheduler.getInstance();
                    if (scheduler.isTaskEnabled(3000)) {
                        String title = v.getContext().getString(2131820700);
                        ShadowToast.show(Toast.makeText(v.getContext(), v.getContext().getString(2131821077, title), Toast.LENGTH_SHORT));
                    }
                    break;
                }
                case 123: {
                    AutoTaskScheduler scheduler = AutoTaskScheduler.getInstance();
                    if (scheduler.isTaskEnabled(2000)) {
                        String title = v.getContext().getString(2131820693);
                        ShadowToast.show(Toast.makeText(v.getContext(), v.getContext().getString(2131821077, title), Toast.LENGTH_SHORT));
                    }
                    break;
                }
                default:
            }
        }
    }

    public final boolean isSwitchOn(int key) {
        switch (key) {
            case 120:
                return PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), AppFacade.isPersonalized());
            case 121:
                return PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), AppFacade.isPersonalized());
            case 122:
                return PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), AppFacade.isPersonalized());
            case 123:
                return PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), AppFacade.isPersonalized());
            case 124:
                return PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), AppFacade.isPersonalized());
            case 1:
                boolean def = PermanentNotification.INSTANCE.isAllowShowPermanentNotification();
                return PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), def);
            default:
        }
        return false;
    }

    // false when the item's feature is already covered by an enabled auto task
    public final boolean canShow(IntWrapper item) {
        if (VipManager.getInstance().isFeatureEnabled()) {
            switch (item.value) {
                case 120:
                case 124: {
                    AutoTaskScheduler scheduler = AutoTaskScheduler.getInstance();
                    if (scheduler.isTaskEnabled(1000)) {
                        return false;
                    }
                    break;
                }
                case 121: {
                    AutoTaskScheduler scheduler = AutoTaskScheduler.getInstance();
                    if (scheduler.isTaskEnabled(4000)) {
                        return false;
                    }
                    break;
                }
                case 122: {
                    AutoTaskScheduler scheduler = AutoTaskScheduler.getInstance();
                    if (scheduler.isTaskEnabled(3000)) {
                        return false;
                    }
                    break;
                }
                case 123: {
                    AutoTaskScheduler scheduler = AutoTaskScheduler.getInstance();
                    if (scheduler.isTaskEnabled(2000)) {
                        return false;
                    }
                    break;
                }
                default:
            }
        }
        return true;
    }

    public final void saveSwitchState(int key, boolean state) {
        int switchStateType = state ? 0 : 1;
        switch (key) {
            case 120: {
                AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
                builder.withTag(StringFog.brteqbvgw(""));
                builder.withTarget(StringFog.brteqbvgw(""));
                builder.withCode(switchStateType);
                builder.withIndex(state ? 1 : 0);
                builder.send();

                PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), state);
                break;
            }
            case 121: {
                AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
                builder.withTag(StringFog.brteqbvgw(""));
                builder.withTarget(StringFog.brteqbvgw(""));
                builder.withCode(switchStateType);
                builder.withIndex(state ? 1 : 0);
                builder.send();

                PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), state);
                break;
            }
            case 122: {
                AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
                builder.withTag(StringFog.brteqbvgw(""));
                builder.withTarget(StringFog.brteqbvgw(""));
                builder.withCode(switchStateType);
                builder.withIndex(state ? 1 : 0);
                builder.send();

                PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), state);
                break;
            }
            case 123: {
                AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
                builder.withTag(StringFog.brteqbvgw(""));
                builder.withTarget(StringFog.brteqbvgw(""));
                builder.withCode(switchStateType);
                builder.withIndex(state ? 1 : 0);
                builder.send();

                PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), state);
                break;
            }
            case 124: {
                AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
                builder.withTag(StringFog.brteqbvgw(""));
                builder.withTarget(StringFog.brteqbvgw(""));
                builder.withCode(switchStateType);
                builder.withIndex(state ? 1 : 0);
                builder.send();

                PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), state);
                break;
            }
            case 1: {
                PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), state);
                if (state) {
                    PermanentNotification.INSTANCE.refresh(AppFacade.getContext(), ScanStage.Init);
                } else {
                    PermanentNotification.INSTANCE.onDisable(AppFacade.getContext());
                    PermanentNotification.INSTANCE.onEnable(AppFacade.getContext());
                }
                break;
            }
            default:
        }
    }
}
