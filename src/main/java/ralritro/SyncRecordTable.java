package ralritro;

/** A sync record table of the cloud query response (key, title, summary, category, size, link, version, data). */
public final class SyncRecordTable extends BaseApplication {
}
