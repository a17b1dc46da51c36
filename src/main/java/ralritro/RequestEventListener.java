package ralritro;

public interface RequestEventListener {
    void onEvent(CallTimingRecorder timingRecorder);
}
