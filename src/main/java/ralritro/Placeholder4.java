package ralritro;

public class Placeholder4 {
}
