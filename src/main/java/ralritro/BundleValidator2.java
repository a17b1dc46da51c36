package ralritro;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.List;

import org.json.JSONArray;

@SuppressLint("LongLogTag")
public class BundleValidator2
{

    public static boolean validateEntry(String eventName, int index, String key, Object value, Bundle nestedBundle, boolean isAllowShortString) {
        if (!checkKeyLength(eventName, key, value, StringFog.decode(""))) {
            return false;
        }
        return truncateLargeValue(eventName, index, key, value, nestedBundle, isAllowShortString);
    }

    public static boolean truncateLargeValue(String eventName, int index, String key, Object value, Bundle nestedBundle, boolean isAllowShortString)
    {
        if (value != null && !isSimpleValue(value))
        {
            return false;
        }
        if (!convertEntry(eventName, index, key, value, nestedBundle))
        {
            return false;
        }
        if (value instanceof String)
        {
            String stringValue = (String) value;
            int stringLength = stringValue.length();
            if (isAllowShortString)
            {
                if (stringLength > 10 * 1024)
                {
                    StatsReporter2.reportDetail(eventName,
                            key,
                            StringFog.decode(""),
                            StringFog.decode(""),
                            StringFog.decode(""));
                    String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                    nestedBundle.putString(truncateKey, stringValue.substring(0, 50) + StringFog.decode("") + StringFog.decode("") + StringFog.decode("") + stringLength);
                }
            } else if (stringLength > 1024)
            {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                nestedBundle.putString(truncateKey, stringValue.substring(0, 50) + StringFog.decode("") + StringFog.decode("") + StringFog.decode("") + stringLength);
            }

        }
        return true;
    }

    public static boolean isSimpleValue(Object object)
    {
        if (object instanceof Number)
        {
            return true;
        }
        if (object instanceof String)
        {
            return true;
        }
        if (object instanceof Boolean)
        {
            return true;
        }
        return false;
    }

    public static boolean validateAndConvert(String eventName, String key, Object value, Bundle nestedBundle, Bundle bundle)
    {
        if (!checkKeyLength(eventName, key, value, StringFog.decode("")))
        {
            return false;
        }
        return convertAndTruncate(eventName, key, value, nestedBundle, bundle);
    }

    public static boolean checkKeyLength(String eventName, String key, Object value, String mode)
    {
        if (TextUtils.isEmpty(key))
        {
            StatsReporter2.reportDetail(eventName, key,
                    StringFog.decode(""),
                    StringFog.decode(""),
                    mode);
            return false;
        }
        int keyLength = key.length();
        if (keyLength > 60)
        {
            throw new ValidationException2(eventName + StringFog.decode("") + key + StringFog.decode("") + 60 + StringFog.decode("") + keyLength);
        }
        return true;
    }

    public static boolean convertAndTruncate(String eventName, String key, Object value, Bundle nestedBundle, Bundle outerBundle)
    {
        if (!convertBundleValue(eventName, key, value, nestedBundle, outerBundle))
        {
            return false;
        }
        if (value instanceof String)
        {
            String stringValue = (String) value;
            int stringLength = stringValue.length();
            if (stringLength > 1024)
            {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                nestedBundle.putString(key, stringValue.substring(0, 50) + StringFog.decode("") + StringFog.decode("") + StringFog.decode("") + stringLength);
            }
        }

        return true;
    }

    public static boolean convertBundleValue(String eventName, String key, Object value, Bundle outerBundle, Bundle nestedBundle) {
        if (key.startsWith(StringFog.decode(""))) {
            return true;
        }
        if (key.endsWith(StringFog.decode(""))) {
            if (BundleUtils.isString(value)) {
                outerBundle.remove(key);
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                outerBundle.putString(truncateKey, (String) value);
            } else if (value != null) {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            } else {
                outerBundle.remove(key);
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                outerBundle.putString(truncateKey, null);
            }
            return true;
        }
        if (key.endsWith(StringFog.decode(""))) {
            if (BundleUtils.isInteger(value)) {
                outerBundle.remove(key);
                if (value instanceof Integer) {
                    String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                    outerBundle.putInt(truncateKey, (Integer) value);
                } else if (value instanceof Long) {
                    String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                    outerBundle.putLong(truncateKey, (Long) value);
                }
            } else {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            }
            return true;
        }
        if (key.endsWith(StringFog.decode(""))) {
            if (BundleUtils.isDecimal(value)) {
                outerBundle.remove(key);
                if (value instanceof Double) {
                    String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                    outerBundle.putDouble(truncateKey, (Double) value);
                } else if (value instanceof Float) {
                    String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                    outerBundle.putFloat(truncateKey, (Float) value);
                }
            } else {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            }
            return true;
        }
        if (key.endsWith(StringFog.decode(""))) {
            if (BundleUtils.isBoolean(value)) {
                outerBundle.remove(key);
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                outerBundle.putBoolean(truncateKey, (Boolean) value);
            } else {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            }
            return true;
        }
        if (key.endsWith(StringFog.decode(""))) {
            List<String> stringList = nestedBundle.getStringArrayList(key);
            JSONArray jsonArray = new JSONArray();
            if (stringList == null) {
                outerBundle.remove(key);
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                outerBundle.putString(truncateKey, null);
                return true;
            }
            int listSize = stringList.size();
            for (int i = 0; i < listSize; i++) {
                String item = stringList.get(i);
                if (truncateListItem(eventName, key, i, item, stringList)) {
                    jsonArray.put(item);
                }
            }
            if (BundleUtils.isArrayList(value)) {
                outerBundle.remove(key);
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                outerBundle.putString(truncateKey, jsonArray.toString());
            } else if (value != null) {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            } else {
                outerBundle.remove(key);
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                outerBundle.putString(truncateKey, null);
            }
            return true;
        }
        StatsReporter2.reportDetail(eventName,
                key,
                StringFog.decode(""),
                StringFog.decode(""),
                StringFog.decode(""));
        return false;
    }

    public static boolean truncateListItem(String eventName, String key, int index, String item, List<String> list) {
        if (item == null) {
            StatsReporter2.reportDetail(eventName,
                    key,
                    StringFog.decode(""),
                    StringFog.decode(""),
                    StringFog.decode(""));
            return false;
        }
        int itemLength = item.length();
        if (itemLength > 1024) {
            StatsReporter2.reportDetail(eventName,
                    key,
                    StringFog.decode(""),
                    StringFog.decode(""),
                    StringFog.decode(""));
            list.set(index, item.substring(0, 50) + StringFog.decode("") + StringFog.decode("") + StringFog.decode("") + itemLength);
        }
        return true;
    }

    public static boolean convertEntry(String eventName, int index, String key, Object value, Bundle nestedBundle) {
        if (key.startsWith(StringFog.decode(""))) {
            return true;
        }
        if (key.endsWith(StringFog.decode(""))) {
            if (BundleUtils.isString(value)) {
                nestedBundle.remove(key);
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                nestedBundle.putString(truncateKey, (String) value);
            } else if (value != null) {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            } else {
                nestedBundle.remove(key);
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                nestedBundle.putString(truncateKey, null);
            }
            return true;
        }
        if (key.endsWith(StringFog.decode(""))) {
            if (BundleUtils.isInteger(value)) {
                nestedBundle.remove(key);
                if (value instanceof Integer) {
                    String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                    nestedBundle.putInt(truncateKey, (Integer) value);
                } else if (value instanceof Long) {
                    String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                    nestedBundle.putLong(truncateKey, (Long) value);
                }
            } else {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            }
            return true;
        }
        if (key.endsWith(StringFog.decode(""))) {
            if (BundleUtils.isDecimal(value)) {
                nestedBundle.remove(key);
                if (value instanceof Double) {
                    String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                    nestedBundle.putDouble(truncateKey, (Double) value);
                } else if (value instanceof Float) {
                    String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                    nestedBundle.putFloat(truncateKey, (Float) value);
                }
            } else {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            }
            return true;
        }
        if (key.endsWith(StringFog.decode(""))) {
            if (BundleUtils.isBoolean(value)) {
                nestedBundle.remove(key);
                String truncateKey = key.substring(0, key.length() - StringFog.decode("").length());
                nestedBundle.putBoolean(truncateKey, (Boolean) value);
            } else {
                StatsReporter2.reportDetail(eventName,
                        key,
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            }
            return true;
        }
        StatsReporter2.reportDetail(eventName,
                key,
                StringFog.decode(""),
                StringFog.decode(""),
                StringFog.decode(""));
        return false;
    }

}
