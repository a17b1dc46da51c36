package ralritro;

/** The large file table of the cloud query response (path, time, bytes). */
public final class LargeUploadTable extends BaseApplication {
}
