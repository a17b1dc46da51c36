package ralritro;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描结果查询客户端
 * 用于从API获取扫描结果
 */

public class ScanQueryClient {


    /**
     * 构建请求体
     */
    public String buildRequestBody(Map<String, String> versionMap, int queryType, String reqId, Map<String, String> battery_info)
            throws JSONException {

        if (versionMap == null || versionMap.isEmpty()) {
            return "{}"; // 空请求体
        }

        JSONArray outerArray = new JSONArray();


        for (String pId : versionMap.keySet()) {
            String pVersion = versionMap.get(pId);
            JSONObject item = new JSONObject();
            item.put("", pId);
            item.put("", pVersion);
            outerArray.put(item);
        }

        String timeTag = SharedPrefsUtil.getString(SdkInitializer.getContext(), "path_query_time_tag", "");

        JSONObject requestObj = new JSONObject();
        requestObj.put("", reqId);
        requestObj.put("", timeTag);
        requestObj.put("", outerArray);

        if (battery_info != null) {
            for (Map.Entry<String, String> entry : battery_info.entrySet()) {
                requestObj.put(entry.getKey(), (entry.getValue() != null ? entry.getValue() : ""));
            }
        }

        return requestObj.toString();
    }

    /**
     * 发送请求到API并获取扫描结果
     */

    public Map<Pair<String, String>, List<CleanRecord>> requestScanResults(Map<String, String> versionMap, int queryType, String reqId, Map<String, String> battery_info) throws Exception {
        Map<Pair<String, String>, List<CleanRecord>> results = new LinkedHashMap<>();

        // 1. 构建请求体
        String requestJson = buildRequestBody(versionMap, queryType, reqId, battery_info);
        long timeStamp0 = SystemClock.elapsedRealtime();

        // 2. 发送请求
        ConfigManager3 configManager = ConfigManager3.getInstance();
        String url = configManager.getQueryUrl();
        SecureHttpClient secureHttpClient = SecureHttpClient.getInstance();

        String responseJson = secureHttpClient.post2(url, requestJson);
        if (TextUtils.isEmpty(responseJson)) {
            return null;
        }

        // 3. 解析响应
        results = parseScanResults(versionMap, responseJson, url);

        return results;
    }

    /**
     * 解析API响应并转换为扫描结果映射
     */
    public Map<Pair<String, String>, List<CleanRecord>> parseScanResults(Map<String, String> versionMap, String responeJson, String url)
            throws JSONException {

        JSONObject responseJson = new JSONObject(responeJson);
        Map<Pair<String, String>, List<CleanRecord>> results = new HashMap<>();

        if (responseJson.optInt("error_code", -1) != 0) {
            ErrorReporter.reportResult("scan_engine", "Http", url, responeJson);
            return null;
        }

        // 存储时间戳
        String timeTag = responseJson.optString("");
        if (!TextUtils.isEmpty(timeTag)) {
            SharedPrefsUtil.putString(SdkInitializer.getContext(), "path_query_time_tag", timeTag);
        }

        // 获取路径扫描结果
        JSONArray rules = responseJson.optJSONArray("");
        if (rules == null || rules.length() == 0) {
            return results; // 无结果
        }

        // 处理每个路径扫描结果
        for (int i = 0; i < rules.length(); i++) {
            JSONObject pathResult = rules.getJSONObject(i);
            if (pathResult == null) continue;

            String pVersion = pathResult.optString("");
            if (TextUtils.isEmpty(pVersion)) {
                continue;
            }

            String pId = pathResult.optString("");
            if (TextUtils.isEmpty(pId)) {
                continue;
            }

            Pair<String, String> group = new Pair<>(pVersion, pId);
            String mask = pathResult.optString("");
            long pathHash = HashUtils.computeHash(pVersion);

            List<CleanRecord> clist = new ArrayList<CleanRecord>();
            // 遍历所有条目
            JSONArray entries = pathResult.optJSONArray("");
            if (entries == null || entries.length() == 0) {
                continue;
            }

            for (int j = 0; j < entries.length(); j++) {
                JSONObject entry = entries.getJSONObject(j);
                CleanRecord record = new CleanRecord();
                record.pathId = entry.getString("");
                record.pkgId = pathHash;
                record.title = pVersion;
                record.extraFlags = entry.getInt("");

                clist.add(record);

                // 标志为3的条目不含其余字段
                if(record.extraFlags == 3){
                    continue;
                }

                record.pathType = entry.getInt("");
                record.cleanType = entry.getInt("");
                record.cleanLevel = entry.getInt("");
                record.cleanAdv = entry.getInt("");
                record.cleanPro = entry.getInt("");
                record.dir = entry.getString("");
                record.createTime = entry.getString("");
                record.descId = entry.getString("");

            }
            results.put(group, clist);

        }

        return results;
    }


}
