package ralritro;

/** One entry of a store's batch as it goes into the encoded report (a record, or a list of record tables). */
public interface BaseEncoder {
}
