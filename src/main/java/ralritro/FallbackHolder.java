package ralritro;

public class FallbackHolder extends BaseComponent {}
