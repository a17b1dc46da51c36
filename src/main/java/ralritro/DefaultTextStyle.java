package ralritro;

public class DefaultTextStyle extends IndexChecks {}
