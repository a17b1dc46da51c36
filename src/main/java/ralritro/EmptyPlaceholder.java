package ralritro;

public class EmptyPlaceholder {
}
