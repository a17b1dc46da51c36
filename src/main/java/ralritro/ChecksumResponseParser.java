package ralritro;

import java.nio.ByteBuffer;

/** Answer to a module upload (ScanRunner): true when the server took the report (status 0), as SyncResultParser reads it. */
public final class ChecksumResponseParser extends BaseCodec<Boolean> {
    public final EventReporter2 report;

    public ChecksumResponseParser(EventReporter2 report) {
        super(report.context);
        this.report = report;
    }

    @Override
    public Object decode(ByteBuffer buffer) {
        int status = DataTable.getRootAs(buffer).getFlags();
        report.setStatus(status);
        return status == 0;
    }
}
