/*
 * Shares one BoostProgress LiveData across the process: the static liveState and the singleton's
 * getLiveState return the same object, so every observer sees the same progress value.
 */
package ralritro;

import androidx.lifecycle.MutableLiveData;

public final class StateHolder {

    public static final StateHolder instance = new StateHolder();
    // Drops the held value once it has no active observers
    public static final MutableLiveData<BoostProgress> liveState = new MutableLiveData<BoostProgress>() {

        @Override
        public void onInactive() {
            super.onInactive();
            setValue(null);
        }
    };

    public final MutableLiveData<BoostProgress> getLiveState() {
        return liveState;
    }
}
