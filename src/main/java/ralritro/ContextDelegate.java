/*
 * Holds a Context for ContextProvider callers and returns it unchanged from getContext;
 * startActivity, startActivityForResult and requestPermissions have empty bodies, so calling them
 * here has no effect.
 */
package ralritro;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class ContextDelegate implements ContextProvider {
    
    public Context context;
    
    public ContextDelegate(Context context) {
        this.context = context;
    }
    
    @Override
    public Context getContext() {
        return context;
    }
    
    public void startActivity(Intent intent) {}
    
    public void startActivityForResult(Intent intent, int requestCode) {}
    
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {}
}
