// Stand-in for com.tbu.lib.permission.PermissionCheckActivity (the maker's unpublished permission
// module): the app only names the class (App keeps it out of its activity bookkeeping); nothing in
// the code starts it.
package com.tbu.lib.permission;

import android.app.Activity;

public class PermissionCheckActivity extends Activity {
}
