/*
 * Fetches an oaid string through several retrieval routes and keeps the latest result in the
 * shared oaid field. loadOaid either hands the current field to the callback at once, or queues an
 * OaidFetchTask on the tracking executor, which receives this fetcher. The routes are reflection
 * on a named class, a content provider query, a content provider call, and service binding through
 * five kinds of intent whose binder is read by OaidBinderProxy. All binding routes reuse one
 * serviceConnection. A route writes oaid only after its steps finish without throwing; a failure
 * is logged and the previous value stays.
 */
package com.reyun.tracking.oaid;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.reyun.tracking.sensor.ModuleType;

import java.lang.reflect.Method;

/**
 * oaid提取类
 *
 */
public class OaidFetcher {

    /**
     * Receiver that loadOaid reports to on its no-fetch branch.
     */
    public OaidCallback callback;

    /**
     * Starts as the four-letter text "null", not a null reference, and keeps it until some route
     * writes a value.
     */
    public String oaid = "null";

    public String logTag = "OAIDInfo";

    public Context context;

    /**
     * Shared by every bind route: each one passes it to bindService and then asks it for the
     * binder.
     */
    public OaidServiceConnection serviceConnection = new OaidServiceConnection();

    public OaidFetcher(OaidCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Only an empty stored value starts a fetch. The value is looked up by PrefsHelper with the
     * package name plus "oaid" (for example "com.example.appoaid") and "devid". Otherwise the
     * callback gets the field's current value and false straight away.
     */
    public void loadOaid() {
        if (TextUtils.isEmpty(PrefsHelper.getString(context, context.getPackageName() + "oaid", "devid"))) {
            submitFetchTask();
        } else {
            callback.onOaidResult(oaid, false);
        }
    }

    //反射调用
    public void getOaidFromInvoke(String class_name, String method_name, Object param) {
        try {
            // The class needs a public no-arg constructor and a public method that takes a
            // Context. param is passed as that argument, and the returned object is cast to
            // String; any Throwable along the way is logged and leaves oaid as it was.
            Class API = Class.forName(class_name);
            Object api = API.newInstance();
            Method m = API.getMethod(method_name, Context.class);
            if (api != null && m != null) {
                oaid = (String) m.invoke(api, param);
            }
        } catch (Throwable e) {
            Log.d(logTag, "getOaidFormInvoke error: " + e.toString());
        }
    }

    //Uri
    public void getOaidFromResolver(String pkg_name, String uri, String key) {
        // An empty package name skips the installed check; a package that is not installed ends
        // the route before any query.
        if (!TextUtils.isEmpty(pkg_name)) {
            try {
                context.getPackageManager().getPackageInfo(pkg_name, 0);
            } catch (Throwable e) {
                Log.d(logTag, "check package error: " + e.toString());
                return;
            }
        }

        Uri iUri = Uri.parse(uri);
        ContentResolver resolver = context.getContentResolver();
        try {
            // When a key is given, it is the only selection argument and the selection itself is
            // null, so the provider decides what it means.
            Cursor cursor = resolver.query(iUri, null, null, TextUtils.isEmpty(key) ? null : new String[]{key}, null);
            oaid = OaidParser.parse(cursor);
        } catch (Throwable e) {
            Log.d(logTag, "getOaidFormResolver error: " + e.toString());
        }
    }

    //Intent class
    public void getOaidFromClass(
            String pkg_name, String class_name, String action, int type) {
        try {
            // The target package must be installed, or the route returns without binding.
            context.getPackageManager().getPackageInfo(pkg_name, 0);
        } catch (Throwable e) {
            Log.d(logTag, "check getOaidFormClass package error: " + e.toString());
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(pkg_name, class_name);
        // The binder is read straight after bindService reports success; if getBinder yields null,
        // nothing is written.
        boolean bindRet = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (bindRet) {
            try {
                IBinder binder = serviceConnection.getBinder();
                if (binder != null) {
                    OaidBinderProxy oaidBinderProxy = new OaidBinderProxy(
                            binder, action, type);
                    // The proxy gets the action string and the type as its call parameters.
                    oaid = oaidBinderProxy.fetch();
                }
            } catch (Throwable e) {
                Log.d(logTag, "getOaidFormComponent error: " + e.toString());
            }
        }
    }

    //Intent action
    public void getOaidFromAction(
            String acn_pkg_name, String action, String pkg_name, String acn_extra, int type) {
        try {
            // The installed check uses acn_pkg_name, while the intent below is limited to
            // pkg_name; the two arguments may name different packages.
            context.getPackageManager().getPackageInfo(acn_pkg_name, 0);
        } catch (Throwable e) {
            Log.d(logTag, "check package error: " + e.toString());
            return;
        }

        Intent intent = new Intent(action);
        intent.setPackage(pkg_name);
        boolean bindRet = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (bindRet) {
            try {
                IBinder binder = serviceConnection.getBinder();
                if (binder != null) {
                    OaidBinderProxy oaidBinderProxy = new OaidBinderProxy(
                            binder, acn_extra, type);
                    oaid = oaidBinderProxy.fetch();
                }
            } catch (Throwable e) {
                Log.d(logTag, "getOaidFormComponent error: " + e.toString());
            }
        }
    }

    //Intent package component
    public void getOaidFromComponent(String acn_pkg_name, String action,
                                     String pkg_name, String class_name, String acn_extra,
                                     int type) {
        try {
            // As in getOaidFromAction, the package that is checked is not the one named in the
            // ComponentName.
            context.getPackageManager().getPackageInfo(acn_pkg_name, 0);
        } catch (Throwable e) {
            Log.d(logTag, "check component package error: " + e.toString());
            return;
        }

        Intent intent = new Intent();
        intent.setAction(action);
        intent.setComponent(new ComponentName(pkg_name, class_name));
        boolean bindRet = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (bindRet) {
            try {
                IBinder binder = serviceConnection.getBinder();
                if (binder != null) {
                    OaidBinderProxy oaidBinderProxy = new OaidBinderProxy(
                            binder, acn_extra, type);
                    oaid = oaidBinderProxy.fetch();
                }
            } catch (Throwable e) {
                Log.d(logTag, "getOaidFormComponent error: " + e.toString());
            }
        }
    }

    //Intent class extra
    public void getOaidFromClassExtra(
            String pkg_name, String class_name,
            String acn_extra, String action, String extra_value,
            String acn_name, int type) {
        try {
            context.getPackageManager().getPackageInfo(pkg_name, 0);
        } catch (Throwable e) {
            Log.d(logTag, "check getOaidFormClass package error: " + e.toString());
            return;
        }

        // The parameters change roles here: acn_extra becomes the intent action, action is the
        // extra's key with extra_value as its value, and acn_name goes to the proxy.
        Intent intent = new Intent();
        intent.setClassName(pkg_name, class_name);
        intent.setAction(acn_extra);
        intent.putExtra(action, extra_value);
        boolean bindRet = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        if (bindRet) {
            try {
                IBinder binder = serviceConnection.getBinder();
                if (binder != null) {
                    OaidBinderProxy oaidBinderProxy = new OaidBinderProxy(
                            binder, acn_name, type);
                    oaid = oaidBinderProxy.fetch();
                }
            } catch (Throwable e) {
                Log.d(logTag, "getOaidFormComponent2 error: " + e.toString());
            }
        }
    }

    //Intent package component extra
    public void getOaidFromComponentExtra(
            String pkg_name, String action,
            String acn_pkg_name, String acn_class_name, String acn_extra,
            String acn_name, String extra_value, int type) {

        try {
            context.getPackageManager().getPackageInfo(pkg_name, 0);
        } catch (Throwable e) {
            Log.d(logTag, "check component2 package error: " + e.toString());
            return;
        }

        Intent intent = new Intent();
        intent.setAction(action);
        intent.setComponent(new ComponentName(acn_pkg_name, acn_class_name));
        boolean bindRet = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (bindRet) {
            try {
                IBinder binder = serviceConnection.getBinder();

                if (binder != null) {
                    OaidBinderProxy oaidBinderProxy = new OaidBinderProxy(
                            binder, acn_name, type);
                    // Only this route uses the three-argument fetch, passing the caller's own
                    // package name with acn_extra and extra_value.
                    oaid = oaidBinderProxy.fetch(context.getPackageName(), acn_extra, extra_value);
                }
            } catch (Throwable e) {
                Log.d(logTag, "getOaidFormComponent error: " + e.toString());
            }
        }
    }

    /**
     * True when the oaid parsed from ver_data under keys[4] equals ver_oaid, ignoring case, or
     * when the one parsed from app_data is non-empty and differs from app_oaid. For example,
     * ver_data giving "AB" with ver_oaid "ab" returns true. Empty parses fall through, and the
     * method returns false.
     */
    public boolean checkOaidMismatch(String ver_data, String ver_oaid, String app_data, String app_oaid) {
        String oaid_key = OaidKeys.keys[4];

        String oaid = OaidParser.parse(ver_data, oaid_key);
        if (!TextUtils.isEmpty(oaid) && oaid.equalsIgnoreCase(ver_oaid)) {
            return true;
        }

        oaid = OaidParser.parse(app_data, oaid_key);
        if (!TextUtils.isEmpty(oaid)) {
            if (!oaid.equalsIgnoreCase(app_oaid)) {
                return true;
            }
        }
        return false;
    }

    public void submitFetchTask() {
        // Moves the fetch onto the tracking module's executor, away from the calling thread.
        com.reyun.tracking.sdk.TaskExecutor.getInstance(ModuleType.Tracking).execute(new OaidFetchTask(this));
    }

    public void getOaidFromCall(String uri, String method, String key) {
        Uri iUri = Uri.parse(uri);

        try {
            Bundle bundle = null;
            // Above API 17 a ContentProviderClient is used and freed with close() from API 24,
            // where it exists, or with release() before that; older levels call through
            // ContentResolver.
            if (Build.VERSION.SDK_INT > 17) {
                ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(iUri);
                bundle = client.call(method, null, null);
                if (client != null) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            } else {
                bundle = context.getContentResolver().call(iUri, method, null, null);
            }

            // A missing "code" reads as -1, so only an explicit 0 lets the key's value replace
            // oaid.
            int code = bundle.getInt("code", -1);
            if (code != 0) {
                return;
            }

            oaid = bundle.getString(key);
        } catch (Exception e) {
            Log.d(logTag, "getOaidFormCall error: " + e.toString());
        }
    }


}
