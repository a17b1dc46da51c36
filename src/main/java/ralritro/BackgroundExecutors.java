package ralritro;

import bolts.Task;

import java.util.concurrent.ExecutorService;

public class BackgroundExecutors {
    public static final ExecutorService executor = Task.BACKGROUND_EXECUTOR;
}
