/*
 * Holds one shared Guid constant built once from a fixed string.
 */
package ralritro;

public interface ObjectIds {
    Guid uuid = new Guid("8a885d04-1ceb-11c9-9fe8-08002b104860");
}
