package ralritro;

/* The same application holder as AppFacade under the name some callers use. */
public class AppContext extends AppFacade {
}
