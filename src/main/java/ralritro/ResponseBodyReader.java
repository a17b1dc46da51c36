/*
 * Reads a whole OkHttp response body as text, passes it to parseBody, and returns the response
 * unchanged.
 */
package ralritro;

import com.miletix.guard.StringFog;

import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Reads the whole response body and passes it on as a string.
 */
public abstract class ResponseBodyReader implements ThrowingConverter<Request, Response> {
    @Override
    public Response transform(Response response) throws Exception {
        // A null response still reaches parseBody, with a null body.
        if (response == null) {
            parseBody(null);
            return null;
        }
        BufferedSource source = response.body().source();
        Buffer buffer = null;
        try {
            // Loads the entire body into the source's buffer.
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();
            // Reading a clone leaves the buffer's own bytes unread.
            String responseBody = buffer.clone().readString(Charset.forName(StringFog.brteqbvgw("")));
            parseBody(responseBody);
            return response;
        } finally {
            // Stays null if request threw, so close is skipped.
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    public abstract String parseBody(String body) throws Exception;
}
