package ralritro;

public interface BiFunction<P1, P2, R> extends Function<R>{
     R invoke(P1 param1, P2 param2);
}
