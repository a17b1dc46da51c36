/*
 * Collects named float samples while enabled. setValue adds each value to a MeanCalculator for its
 * key, created on first use, and samples under the key "__container" also go to every registered
 * Listener2.
 */
package ralritro;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import com.airbnb.lottie.utils.MeanCalculator;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ValueTracker {
    /**
     * Starts false, so setValue drops every sample until setEnabled(true) is called.
     */
    public boolean enabled = false;

    public interface Listener2 {
        void onValue(float f);
    }


    /**
     * Listeners are added straight to this public set, and ArraySet keeps each listener only once.
     */
    public final Set<Listener2> listeners = new ArraySet<>();

    public final Map<String, MeanCalculator> values = new HashMap<>();

    public ValueTracker() {
        new Comparator<Pair<String, Float>>() {
            @Override
            public int compare(Pair<String, Float> pair, Pair<String, Float> pair2) {
                float floatValue1 = pair.second.floatValue();
                float floatValue2 = pair2.second.floatValue();
                if (floatValue2 > floatValue1) {
                    return 1;
                }
                if (floatValue1 > floatValue2) {
                    return -1;
                }
                return 0;
            }
        };
    }

    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Disabling only skips new samples, so a key's calculator keeps its earlier values across
     * disable and enable toggles.
     */
    public void setValue(String key, float value) {
        if (!this.enabled) {
            return;
        }
        MeanCalculator holder = this.values.get(key);
        if (holder == null) {
            holder = new MeanCalculator();
            this.values.put(key, holder);
        }
        holder.add(value);
        if (key.equals("__container")) {
            for (Listener2 listener2 : this.listeners) {
                listener2.onValue(value);
            }
        }
    }
}
