package ralritro;

public final class Placeholder3 {}
