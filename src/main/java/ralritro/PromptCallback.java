package ralritro;

public interface PromptCallback {
    void onConfirm();
    void onDismiss2();
}
