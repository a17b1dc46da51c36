package ralritro;

public class DerivedModel extends JunkNode {
}
