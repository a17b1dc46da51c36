package ralritro;

public interface RequestChain<REQUEST> {
    RequestChain setRetryCount(int count);
    RequestChain setRequest(REQUEST r);
    RequestChain setUrl(String url);
    RequestChain setHeaders(ResultCallback4 requestHeaderBuilder);
    RequestChain setBody(ValueFactory requestBodyBuilder);
    RequestChain setParams(ThrowingConverter requestParamsBuilder);
    ResultCallback5 build();
}
