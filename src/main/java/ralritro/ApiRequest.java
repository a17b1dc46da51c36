package ralritro;

/** A request as its response parser sees it: the tag naming the request. */
public interface ApiRequest {
    String getTag();
}
