package ralritro;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface ResourceLoader {
    @NonNull
    @WorkerThread
    HttpResult load(@NonNull String url) throws IOException;
}
