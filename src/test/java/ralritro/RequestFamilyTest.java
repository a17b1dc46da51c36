package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okio.Buffer;
import okio.BufferedSink;

/* The request hooks NetworkRequest2 runs (one name per hook): path, method/body, content type, body writing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestFamilyTest {

    static class JsonBody extends ApiRequestBody {
        int pathCalls;
        String path = "https://api.example.test/v1/rights";

        @Override
        public String getPath() {
            pathCalls++;
            return path;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/json; charset=utf-8");
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            sink.writeUtf8("{\"a\":1}");
        }
    }

    static class Query extends QueryParamsRequest {
        String url = "https://api.example.test/v1/goods";

        @Override
        public Map<String, String> getQueryParams() {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("page", "2");
            m.put("q", "a b");
            return m;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }

    /* A body request posts its body: method POST, the subclass's content type and bytes. */
    @Test
    public void bodyRequestPostsItsBody() throws Exception {
        JsonBody body = new JsonBody();
        Request.Builder builder = new Request.Builder().url(body.buildUrl());
        body.configureRequest(builder);
        Request request = builder.build();
        assertEquals("POST", request.method());
        assertEquals("application/json; charset=utf-8", request.body().contentType().toString());
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        assertEquals("{\"a\":1}", buffer.readUtf8());
        assertEquals(-1L, request.body().contentLength());
    }

    /* The path is asked once and kept; an empty one is a state error, an unparseable one an IOException. */
    @Test
    public void urlIsBuiltOnceAndChecked() throws Exception {
        JsonBody body = new JsonBody();
        assertEquals("/v1/rights", body.buildUrl().encodedPath());
        body.buildUrl();
        assertEquals(1, body.pathCalls);

        JsonBody empty = new JsonBody();
        empty.path = "";
        try {
            empty.buildUrl();
            fail();
        } catch (IllegalStateException expected) {
        }
        JsonBody bad = new JsonBody();
        bad.path = "not a url";
        try {
            bad.buildUrl();
            fail();
        } catch (IOException expected) {
        }
    }

    /* A query request is a GET with its parameters appended to the URL (encoded). */
    @Test
    public void queryRequestIsGetWithParameters() throws Exception {
        Query query = new Query();
        Request.Builder builder = new Request.Builder().url(query.buildUrl());
        query.configureRequest(builder);
        Request request = builder.build();
        assertEquals("GET", request.method());
        assertNull(request.body());
        assertEquals("2", request.url().queryParameter("page"));
        assertEquals("a b", request.url().queryParameter("q"));
        assertEquals("https://api.example.test/v1/goods?page=2&q=a%20b", request.url().toString());
    }
}
