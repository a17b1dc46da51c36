package ralritro;

/** Size of a share as the server reports it (jcifs' AllocInfo). */
public interface AllocInfo {
    long getCapacity();
}
