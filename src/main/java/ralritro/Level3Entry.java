package ralritro;

public final class Level3Entry extends ValueHolder2 {
    public Level3Entry() {
        super(3);
    }

}
