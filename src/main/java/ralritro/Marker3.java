package ralritro;

public interface Marker3 {}
