package ralritro;

import android.content.Context;

/** The run of a request that the request object is handed to, to reach its context (NetworkRequest2). */
public interface HttpHandler {
    Context getContext();
}
