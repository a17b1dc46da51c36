// Stand-in for com.didiglobal.booster.instrument.ShadowTimer (Booster, not served): a plain Timer.
package com.didiglobal.booster.instrument;

import java.util.Timer;

public class ShadowTimer extends Timer {

    public ShadowTimer(String prefix) {
        super(ShadowThread.makeThreadName(null, prefix));
    }
}
