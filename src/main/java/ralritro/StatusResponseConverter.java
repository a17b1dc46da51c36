package ralritro;

import com.miletix.guard.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.Response;

/** Reads the vendor query's answer: a list of MAC prefixes with their vendor names. */
public class StatusResponseConverter extends ResponseParser<QueryResult> {
    @Override
    public ApiResult<QueryResult> parseResponse(Response response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            JSONArray list = object.optJSONArray(StringFog.decode(""));
            QueryResult result = new QueryResult();
            result.items = new ArrayList<>();
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject entry = list.getJSONObject(i);
                QueryResult.CompanyItem item = new QueryResult.CompanyItem();
                item.fileId = entry.optString(StringFog.decode(""));
                item.firmName = entry.optString(StringFog.decode(""));
                result.items.add(item);
            }
            return new ApiResult<>(result);
        } catch (Exception e) {
            return new ApiResult<>(null);
        }
    }
}
