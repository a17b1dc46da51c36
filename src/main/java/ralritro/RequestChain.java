package ralritro;

public interface RequestChain<REQUEST> {
    RequestChain withMethod(int method);
    RequestChain withBody(REQUEST body);
    RequestChain withUrl(String url);
    RequestChain withCallback(ResultCallback4 callback);
    RequestChain setParser(ValueFactory parser);
    RequestChain addInterceptor2(ThrowingConverter interceptor);
    ResultCallback5 build();
}
