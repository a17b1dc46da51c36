package ralritro;

public interface CancelListener {

    void onConfirm();

    void onCancel();

}
