package ralritro;

/**
 * The DAO the power database registers its type converters for (PowerDataBase_Impl's
 * getRequiredTypeConverters key).
 */
public interface TypeKey {
}
