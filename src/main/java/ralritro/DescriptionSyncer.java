/*
 * Fetches per-language description entries from a server and mirrors them into the "query_desc"
 * table of a content provider, one version at a time. sync gathers device parameters and the
 * locale, buildRequest turns them and the stored tags into a JSON body, and handleResponse applies
 * the reply. Three preferences carry state between runs: desc_query_ver_tag, desc_query_lang_tag
 * and desc_query_time_tag. A version of "0" asks for the full set and makes the table be wiped
 * first; otherwise entries are applied as deletes by id followed by reinserts.
 */
package ralritro;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cynorix.clean.files.rubbish.data.CacheRuleProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescriptionSyncer {
    public boolean sync() throws Exception {
        Map<String, String> deviceParams = DeviceInfoCollector2.getInstance().buildParams(SdkInitializer.getContext());
        String localeTag = LocaleUtils.getLocaleTag();
        HashMap<String, String> map = new HashMap<>();
        // The map is an out parameter: buildRequest stores in it the version it actually sent,
        // which handleResponse needs to decide whether to clear the table.
        String reqStr = buildRequest(deviceParams, localeTag, map);
        String requestVer = map.get("requestVer");
        SystemClock.elapsedRealtime();
        String token = ConfigManager3.getInstance().getToken();
        String response = SecureHttpClient.getInstance().post2(token, reqStr);
        // A null or empty reply returns false before any stored tag or table row is touched.
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        return handleResponse(response, localeTag, requestVer, token);
    }

    public String buildRequest(Map<String, String> deviceParams, String localeTag, Map<String, String> outParams) throws JSONException {
        String entryValue;
        // The saved language defaults to the current locale, so on a first run the languages match
        // and the stored version (itself defaulting to "0") is used.
        String savedLang = SharedPrefsUtil.getString(SdkInitializer.getContext(), "desc_query_lang_tag", localeTag);
        Context context = SdkInitializer.getContext();
        String version = "0";
        String savedVer = SharedPrefsUtil.getString(context, "desc_query_ver_tag", "0");
        // A language change resets the stored version so the full set is fetched again
        if (savedLang != null && !savedLang.equals(localeTag)) {
            SharedPrefsUtil.putString(SdkInitializer.getContext(), "desc_query_ver_tag", "0");
        } else {
            version = savedVer;
        }
        // Example: saved language "en" and locale "fr" send version "0" and put "0" here, so the
        // reply replaces the whole table.
        outParams.put("requestVer", version);
        String timeTag = SharedPrefsUtil.getString(SdkInitializer.getContext(), "desc_query_time_tag", "");
        JSONObject request = new JSONObject();
        request.put("u", localeTag);
        request.put("v", version);
        // The time tag stays empty until a reply has supplied a non-empty "t".
        request.put("t", timeTag);
        // Device parameters go into the same top-level object, so a key named "u", "v" or "t"
        // would replace the value put above.
        if (deviceParams != null) {
            for (Map.Entry<String, String> entry : deviceParams.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // A null value is sent as an empty string so the key still appears in the body.
                if (value == null) {
                    entryValue = "";
                } else {
                    entryValue = value;
                }
                request.put(key, entryValue);
            }
        }
        return request.toString();
    }

    public boolean handleResponse(String response, String localeTag, String requestVer, String token) throws JSONException {
        JSONObject responseJson = new JSONObject(response);
        // A missing error_code counts as -1, so only an explicit 0 is success; failures are
        // reported and leave every stored tag unchanged.
        if (responseJson.optInt("error_code", -1) != 0) {
            ErrorReporter.report("scan_engine", "Http", token, response);
            return false;
        }
        String newVer = responseJson.optString("v", "");
        String timeTag = responseJson.optString("t");
        if (!TextUtils.isEmpty(timeTag)) {
            // The time tag is saved before any entry is written, so it is kept even if parsing
            // fails later.
            SharedPrefsUtil.putString(SdkInitializer.getContext(), "desc_query_time_tag", timeTag);
        }
        ArrayList pending = new ArrayList();
        Uri uri = Uri.withAppendedPath(CacheRuleProvider.getContentUri(SdkInitializer.getContext()), "query_desc");
        if ("0".equals(requestVer)) {
            // A full refresh empties the table so entries absent from the reply do not survive.
            SdkInitializer.getContext().getContentResolver().delete(uri, (String) null, (String[]) null);
        }
        JSONArray descArray = responseJson.optJSONArray("n");
        if (descArray != null && descArray.length() != 0) {
            for (int i = 0; i < descArray.length(); i++) {
                JSONObject descJson = descArray.getJSONObject(i);
                DescItem descItem = new DescItem();
                // getString and getInt throw when "k" or "s" is missing, which ends handleResponse
                // with an exception; batches already written stay in the table.
                descItem.descId = descJson.getString("k");
                if (!TextUtils.isEmpty(descItem.descId)) {
                    descItem.type = descJson.getInt("s");
                    if (descItem.type == 3) {
                        // Type 3 entries carry no text: they are queued only so their id lands in
                        // the delete below, which removes them.
                        pending.add(descItem);
                    } else {
                        // Every other type expands into one item per language that has both a
                        // non-empty "u" and a non-empty "v".
                        JSONArray langArray = descJson.getJSONArray("m");
                        if (langArray == null || langArray.length() == 0) {
                            continue;
                        }
                        for (int j = 0; j < langArray.length(); j++) {
                            JSONObject langJson = langArray.getJSONObject(j);
                            if (langJson != null) {
                                DescItem langItem = new DescItem();
                                langItem.descId = descItem.descId;
                                langItem.type = descItem.type;
                                langItem.language = langJson.getString("u");
                                if (!TextUtils.isEmpty(langItem.language)) {
                                    langItem.desc = langJson.getString("v");
                                    if (!TextUtils.isEmpty(langItem.desc)) {
                                        pending.add(langItem);
                                    }
                                }
                            }
                        }
                    }
                    // Write out in batches of 500 and after the last entry
                    if (pending.size() % 500 == 0 || i == descArray.length() - 1) {
                        // Ids repeat once per language, so the delete removes every language row
                        // of an entry before its current rows are reinserted. Example: entry "a"
                        // with en and fr gives ids "a","a", one delete, then two inserts.
                        ArrayList ids = new ArrayList();
                        ArrayList valuesList = new ArrayList();
                        Iterator it = pending.iterator();
                        while (it.hasNext()) {
                            DescItem pendingItem = (DescItem) it.next();
                            ids.add(pendingItem.descId);
                            if (pendingItem.type != 3) {
                                valuesList.add(pendingItem.toContentValues());
                            }
                        }
                        if (ids.size() > 0) {
                            String idList = CollectionJoiner.join(ids, true);
                            // The joined id list is placed straight into the selection string, so
                            // no selection arguments are passed.
                            SdkInitializer.getContext().getContentResolver().delete(uri, "(" + "desc_id" + " in (" + idList + "))", (String[]) null);
                        }
                        if (valuesList.size() > 0) {
                            SdkInitializer.getContext().getContentResolver().bulkInsert(uri, (ContentValues[]) valuesList.toArray(new ContentValues[valuesList.size()]));
                        }
                        // Clearing lets the next batch count from zero toward the next multiple of
                        // 500.
                        pending.clear();
                    }
                }
            }
        }
        // Version and language are saved together only when the reply names a version, so the next
        // request compares the locale against the language this version was fetched for.
        if (!TextUtils.isEmpty(newVer)) {
            SharedPrefsUtil.putString(SdkInitializer.getContext(), "desc_query_ver_tag", newVer);
            SharedPrefsUtil.putString(SdkInitializer.getContext(), "desc_query_lang_tag", localeTag);
        }
        // Success is returned even when the reply has no "n" array.
        return true;
    }
}
