package ralritro;

public enum LazyMode {

    SYNCHRONIZED,

    PUBLICATION,

    NONE
}
