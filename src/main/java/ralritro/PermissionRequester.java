package ralritro;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 执行权限申请操作，
 * 根据不同的手机型号，选择不同的权限申请操作
 */
public final class PermissionRequester extends PermissionRequester3 {

    /**
     * 当前的权限状态
     */
    public IntentTarget status = IntentTarget.DEFAULT;

    /**
     * 特定手机型号下的权限申请的策略
     */
    public final OverlayPermission strategy;

    {
        //根据不同的手机，分类处理
        if( DeviceChecks2.isCheck1() ){
            strategy = new OverlayPermission6();
        }
        else if( DeviceChecks2.isCheck2() ){
            strategy = new OverlayPermission5();
        }
        else if( DeviceChecks2.isCheck3() ){
            strategy = new OverlayPermission3();
        }
        else if( DeviceChecks2.isCheck4() ){
            strategy = new OverlayPermission2();
        }
        else if( DeviceChecks2.isCheck5() ){
            strategy = new OverlayPermission7();
        }
        else if( DeviceChecks2.isCheck6() ){
            strategy = new OverlayPermission4();
        }
        else {
            strategy = new OverlayPermission8();
        }
    }

    /**
     * 发起权限请求，并记录当前的权限状态
     */
    @Override
    public final boolean requestPermission(@NonNull Activity tmd) {
        strategy.checkPermission(tmd);
        status = strategy.getState();
        return true;
    }

    @Override
    public final boolean checkPermission(@NonNull Context context, @NonNull String permission) {
        return strategy.checkPermission(context);
    }

}
