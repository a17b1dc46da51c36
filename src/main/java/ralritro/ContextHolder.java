package ralritro;

/* The application context holder (AppFacade) under the name some callers use. */
public class ContextHolder extends AppFacade {
    public static final ContextHolder INSTANCE = new ContextHolder();
}
