package ralritro;

public class EmptyViewItem extends CodedException {

    public EmptyViewItem(int i,int i2) {
        super(ReflectionMessages.SET_EMPTY_VIEW.getMessage(),i);
    }

}
