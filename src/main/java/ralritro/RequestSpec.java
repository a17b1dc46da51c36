package ralritro;

import com.miletix.guard.StringFog;

import java.util.Map;

/**
 * Request whose URL is built from the resolved API base plus fixed path segments; it sends no
 * extra headers.
 */
public class RequestSpec extends BaseRequest {

    static {
        StringFog.decode("ZgJAH3RBFgxCGn5eXlQQN1MSTFRCRA==");
    }

    public RequestSpec() {
    }

    @Override
    public String getTag() {
        return StringFog.decode("cQZNdl5fBxZ6CkpF");
    }

    @Override
    public String getDescription() {
        return LoginManager.resolveApiUrl() + StringFog.decode("QFIWVl5fBxY=") + StringFog.decode("GQ==") + "";
    }

    @Override
    public Map<String, String> getHeaders() {
        // Null means no extra headers for this request.
        return null;
    }


}
