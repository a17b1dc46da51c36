package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;

public class RequestBodies {
    public static final String getApiUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static final String getAccountUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static final String getBaseUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static final String getConfigUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static final String getCrashUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static final String getHostUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static final String getReportUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static final String getStatusUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static final String getUpdateUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static final String getUploadUrl(Context context) {
        return ServerConfig2.getInstance(context).getHost() + StringFog.decode("");
    }

    public static RequestBody buildEmptyBody(Context context) {
        FormBody.Builder builder = NetworkParams.addCommonFormParams(context, new FormBody.Builder());
        return builder.build();
    }

    public static RequestBody buildFullRequestBody(Context context, int requestType, String packageName, String deviceModel, String systemVersion, String lifecycle, String startTime, String endTime, boolean hasStartFlag) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(StringFog.decode(""), String.valueOf(requestType));
        formBuilder.add(StringFog.decode(""), String.valueOf(System.currentTimeMillis()));

        if (!TextUtils.isEmpty(packageName)) {
            formBuilder.add(StringFog.decode(""), packageName);
        }

        if (!TextUtils.isEmpty(deviceModel)) {
            formBuilder.add(StringFog.decode(""), deviceModel);
            formBuilder.add(StringFog.decode(""), deviceModel);
        }

        if (!TextUtils.isEmpty(systemVersion) && !TextUtils.isEmpty(lifecycle)) {
            formBuilder.add(StringFog.decode(""), systemVersion);
            formBuilder.add(StringFog.decode(""), lifecycle);
        }

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            formBuilder.add(StringFog.decode(""), startTime);
            formBuilder.add(StringFog.decode(""), endTime);
            if (hasStartFlag) {
                formBuilder.add(StringFog.decode(""), StringFog.decode(""));
            }
        }

        NetworkParams.addCommonFormParams(context, formBuilder);
        return formBuilder.build();
    }

    public static RequestBody buildTokenBody(Context context, String packageName, String channel) {
        String token = NetworkParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(14))
                .add(StringFog.decode(""), packageName)
                .add(StringFog.decode(""), channel)
                .add(StringFog.decode(""), String.valueOf(System.currentTimeMillis()))
                .add(StringFog.decode(""), token)
                .add(StringFog.decode(""), String.valueOf(AppState2.getProtocolVersion()));
        SessionStore.getInstance().setToken(token);
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildPayloadBody(Context context, String groupId, String payload) {
        String token = NetworkParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(15))
                .add(StringFog.decode(""), groupId != null ? groupId : "")
                .add(StringFog.decode(""), payload)
                .add(StringFog.decode(""), String.valueOf(System.currentTimeMillis()))
                .add(StringFog.decode(""), token)
                .add(StringFog.decode(""), String.valueOf(AppState2.getProtocolVersion()));
        SessionStore.getInstance().setToken(token);
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildCountBody(Context context, String errorMessage, int requestType) {
        String token = NetworkParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(requestType))
                .add(StringFog.decode(""), errorMessage)
                .add(StringFog.decode(""), token);
        SessionStore.getInstance().setToken(token);
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildFlaggedBody(Context context, int requestType, String errorMessage, String singleParam, String pairedParam, boolean hasFlag) {
        String token = NetworkParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(requestType))
                .add(StringFog.decode(""), singleParam)
                .add(StringFog.decode(""), token);

        builder.add(StringFog.decode(""), errorMessage);
        builder.add(StringFog.decode(""), pairedParam);

        if (hasFlag) {
            builder.add(StringFog.decode(""), StringFog.decode(""));
        }
        SessionStore.getInstance().setToken(token);
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildPairBody(Context context, String groupId, String payload) {
        String token = NetworkParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(3))
                .add(StringFog.decode(""), groupId != null ? groupId : "")
                .add(StringFog.decode(""), payload)
                .add(StringFog.decode(""), String.valueOf(System.currentTimeMillis()))
                .add(StringFog.decode(""), token)
                .add(StringFog.decode(""), String.valueOf(AppState2.getProtocolVersion()));
        SessionStore.getInstance().setToken(token);
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildSimpleBody(Context context, String errorMessage) {
        String token = NetworkParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(11))
                .add(StringFog.decode(""), errorMessage)
                .add(StringFog.decode(""), token);
        SessionStore.getInstance().setToken(token);
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildTwoFieldBody(Context context, int requestType, String startTime, String endTime) {
        String token = NetworkParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(requestType))
                .add(StringFog.decode(""), token);
        builder.add(StringFog.decode(""), startTime);
        builder.add(StringFog.decode(""), endTime);
        SessionStore.getInstance().setToken(token);
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildThreeFieldBody(Context context, int requestType, String errorMessage, String reasonId, String reasonText) {
        String token = NetworkParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(requestType))
                .add(StringFog.decode(""), reasonId)
                .add(StringFog.decode(""), token);
        builder.add(StringFog.decode(""), errorMessage);
        builder.add(StringFog.decode(""), reasonText);
        SessionStore.getInstance().setToken(token);
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildOptionalBody(Context context, int requestType, String optionalValue, boolean includeRetry, String errorMessage) {
        String token = NetworkParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(requestType))
                .add(StringFog.decode(""), errorMessage)
                .add(StringFog.decode(""), token)
                .add(StringFog.decode(""), optionalValue);
        if (includeRetry) {
            builder.add(StringFog.decode(""), StringFog.decode(""));
        }
        SessionStore.getInstance().setToken(token);
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildCodeBody(Context context, int requestType, String errorMessage, boolean includeFlag) {
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(requestType))
                .add(StringFog.decode(""), errorMessage);

        if (includeFlag) {
            builder.add(StringFog.decode(""), StringFog.decode(""));
        }
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildTimestampBody(Context context, int requestType) {
        FormBody.Builder builder = new FormBody.Builder()
                .add(StringFog.decode(""), String.valueOf(requestType))
                .add(StringFog.decode(""), String.valueOf(System.currentTimeMillis()));
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildFormBody(Context context, Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        NetworkParams.addCommonFormParams(context, builder);
        return builder.build();
    }

    public static RequestBody buildFileUploadBody(Context context, String groupName, File file) throws Exception {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse(StringFog.decode("")),
                file
        );
        String fileName = file.getName();
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(StringFog.decode(""), fileName, requestBody);
        String fileMd5 = DigestUtils.hashFile(file);
        if (TextUtils.isEmpty(fileMd5)) {
            throw new Exception(StringFog.decode("") + file.getPath() + StringFog.decode(""));
        }

        multipartBuilder.addFormDataPart(StringFog.decode(""), fileMd5)
                .addFormDataPart(StringFog.decode(""), groupName);
        NetworkParams.addCommonFormParams(context, multipartBuilder);
        multipartBuilder.addPart(filePart);

        // The same fields are encoded as a form body and stored under the host URL.
        FormBody.Builder signBuilder = new FormBody.Builder();
        signBuilder.add(StringFog.decode(""), fileMd5)
                .add(StringFog.decode(""), groupName);
        NetworkParams.addCommonFormParams(context, signBuilder);
        FormBody signBody = signBuilder.build();
        Buffer buffer = new Buffer();
        signBody.writeTo(buffer);
        Charset signCharset = Charset.forName(StringFog.decode(""));
        MediaType contentType = signBody.contentType();
        if (contentType != null) {
            signCharset = contentType.charset(signCharset);
        }
        SessionStore.getInstance().putString(getHostUrl(context), buffer.readString(signCharset));

        return multipartBuilder.build();
    }
}
