package ralritro;

/** Root table of the report server's answer (version, token, file entries), read by ScanReportUploader.parseResponse. */
public final class ScanResultContainer extends BaseApplication {
}
