package ralritro;

/* The module provider ModuleHolder keeps (TinkerInitializer hands it the Tinker core). */
public interface ServiceProvider2 {
}
