package ralritro;

import bolts.TaskCompletionSource;

/** The code's completion source for its background Void tasks: bolts' own TaskCompletionSource. */
public class TaskSource extends TaskCompletionSource<Void> {
}
