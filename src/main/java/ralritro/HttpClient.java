package ralritro;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/*
 * Simple HttpURLConnection helper that fetches a URL body as text.
 */
public class HttpClient {
    public String fetch(String url) {
        return fetch(url, null);
    }

    public synchronized String fetch(String url, Map<String, String> headers) {
        String result = "";
        if (!TextUtils.isEmpty(url)) {
            try {
                HttpURLConnection httpURLConnection = openConnection2(url, true, headers);
                httpURLConnection.connect();
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    result = readBody(httpURLConnection);
                }
                httpURLConnection.disconnect();
            } catch (Exception e) {
                // Any failure leaves the result empty.
            }
        }
        return result;
    }

    public final String readBody(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = httpURLConnection.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
            String line = bufferedReader.readLine();
            if (line == null) {
                break;
            }
            stringBuilder.append(line + "\n");
        }
        String body = stringBuilder.toString();
        inputStream.close();
        return body;
    }

    public final HttpURLConnection openConnection2(@NonNull String uri, boolean primaryMethod, Map<String, String> headers) throws IOException {
        URL parsedUrl = new URL(uri);
        HttpURLConnection connection = (HttpURLConnection) parsedUrl.openConnection();
        connection.setRequestMethod(primaryMethod ? StringFog.decode("") : StringFog.decode(""));
        connection.setConnectTimeout(5000);
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key.toLowerCase().contains(StringFog.decode(""))) {
                    continue;
                }
                connection.setRequestProperty(key, value);
            }
        }
        return connection;
    }
}
