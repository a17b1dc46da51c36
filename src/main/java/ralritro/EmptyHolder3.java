package ralritro;

public class EmptyHolder3 {
}
