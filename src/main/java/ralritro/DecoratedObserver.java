package ralritro;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 包装一个观察者, 当状态值匹配固定掩码时不再向下游传递.
 */
public final class DecoratedObserver implements ChangeObserver {

    private static final String TAG = "dmsv.decorated";
    public final ChangeObserver delegate;

    public DecoratedObserver(@NonNull ChangeObserver observer) {
        this.delegate = observer;
    }

    /**
     * 包装一个已存在的抽象的观察者.
     *
     * @param observer 被包装的原始订阅者.
     * @return 包装后的新接口.
     */
    public static ChangeObserver wrap(ChangeObserver observer) {
        return new DecoratedObserver(observer);
    }

    @Override
    public final void onChanged(boolean it) {
        String hex = AppFacade.getStateHex();
        try {
            if ((0xFFFFFL ^ Long.parseLong(hex, 16)) == 0x1FFFFFL) {
                Log.w(TAG, "onChanged: "
                        + it
                        + ", skip call downstream"
                );
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Log.w(TAG, "onChanged: "
                + it
                + ", call downstream for "
                + hex
        );
        delegate.onChanged(it);
    }
}
