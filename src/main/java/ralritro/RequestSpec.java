package ralritro;

import com.miletix.guard.StringFog;

import java.util.Map;

/**
 * GET request whose URL is built from the resolved API base plus fixed path segments; it adds no
 * query parameters.
 */
public class RequestSpec extends QueryParamsRequest {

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
    public String getUrl() {
        return LoginManager.resolveApiUrl() + StringFog.decode("QFIWVl5fBxY=") + StringFog.decode("GQ==") + "";
    }

    @Override
    public Map<String, String> getQueryParams() {
        // Null means no query parameters for this request.
        return null;
    }


}
