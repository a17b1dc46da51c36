// Stand-in for org.cc.component.CCService (the maker's unpublished cross-process component service).
// That service can't be had here: Starter.startService accepts the intent and nothing is started.
package org.cc.component;

import android.content.Intent;

public class CCService {

    public static class Starter {
        public static void startService(Intent intent) {
        }
    }
}
