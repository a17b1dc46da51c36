package ralritro;

public final class DefaultItem extends ListItem2 {


  public DefaultItem() {
    super(NotifyPermissionKey.permissionKey);
  }

  @Override
  public final CharSequence getSummary() {
    return AppContext.getContext().getString(R.string.permission_ui_reset_guide_title);
  }

  @Override
  public final PermissionType getAction() {
    PermissionState state = PermissionUtils.getPermissionState(NotifyPermissionKey.permissionKey);
    if (state instanceof BatteryOptimizationGuard) {
      BatteryOptimizationGuard s = (BatteryOptimizationGuard) state;
      if (s.getResultState() == IntentTarget.GRANTED) {
        return PermissionType.GRANTED;
      }

    }
    return PermissionType.DENIED;
  }

  @Override
  public final CharSequence getDescription() {
    if (getAction() == PermissionType.GRANTED) {
      return AppContext.getAppName2();
    }
    return AppContext.getContext().getString(R.string.permission_ui_allow);
  }

  @Override
  public final String getBadge() {
    return AppContext.getContext().getString(R.string.permission_ui_power_manager);
  }

  @Override
  public final CharSequence getButtonText() {
    if (getAction() == PermissionType.GRANTED) {
      return AppContext.getContext().getString(R.string.permission_ui_slide_open_permission, new Object[] { AppContext.getAppName2() });
    }
    return AppContext.getContext().getString(R.string.permission_ui_click_button_open, new Object[] { getDescription() });
  }
}
