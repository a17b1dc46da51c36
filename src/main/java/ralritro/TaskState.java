package ralritro;

public enum TaskState {

    Ready,
    NotReady,
    Done,
    Failed
}
