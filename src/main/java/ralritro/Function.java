package ralritro;

public interface Function<R> {}
