package ralritro

import android.content.Context

// The server-sync settings (PrefsHelper3) read and written from a Context, as BackgroundTaskHandler does.

fun Context.getInt(key: String, defValue: Int = 0): Int = PrefsHelper3.getInt(this, key, defValue)

fun Context.putInt(key: String, value: Int) = PrefsHelper3.putInt(this, key, value)

fun Context.getLong(key: String, defValue: Long = 0L): Long = PrefsHelper3.getLong(this, key, defValue)

fun Context.putLong(key: String, value: Long) = PrefsHelper3.putLong(this, key, value)

fun Context.putBoolean(key: String, value: Boolean) = PrefsHelper3.putBoolean(this, key, value)
