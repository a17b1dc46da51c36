/*
 * Walks a list of report files and turns each one into a rebuilt report archive. next() reads a
 * file's text, wraps it in a Throwable that prints that text, passes it through four collectors
 * that fill a fresh report, and returns the archive built from it. remove() deletes the file last
 * returned by next(). ReportInfoProvider reads currentFile and packageInfo back from this iterator
 * while CrashReporter fills the report.
 */
package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

public class ReportIterator implements Iterator {

    public final List files;

    public Iterator<File> fileIterator;

    public final PackageInfoParcel packageInfo;

    public final Context context;
    public CrashReporter appInfoCollector;
    public CrashMemoryReporter deviceInfoCollector;
    public CrashFileUploader systemInfoCollector;
    public LogcatCrashHandler exceptionInfoCollector;

    /**
     * Set by each next() and null before the first call, so remove() needs a prior next().
     */
    public File currentFile;

    public ReportIterator(List files, Context context, PackageInfoParcel packageInfo) {
        this.files = files;
        this.context = context;
        this.packageInfo = packageInfo;
        fileIterator = this.files.iterator();

        appInfoCollector = new CrashReporter(this.context, new ReportInfoProvider(this));
        deviceInfoCollector = new CrashMemoryReporter();
        systemInfoCollector = new CrashFileUploader(this.context);
        exceptionInfoCollector = new LogcatCrashHandler();
    }

    public boolean hasNext() {
        return fileIterator.hasNext();
    }

    public Object next() {
        return nextReport();
    }

    public void remove() {
        currentFile.delete();
    }

    public KeyIvPair nextReport() {
        currentFile = fileIterator.next();
        KeyIvPair r = readReport(currentFile);
        return r;
    }

    /**
     * Returns null when the file text is null or empty, or when the archive cannot be built.
     */
    public final KeyIvPair readReport(File file) {
        final String reportString = CrashUtils.readFile(file);

        if (reportString == null || reportString.length() == 0) {
            return null;
        }

        ResourceCache report = ErrorInfoFactory.createErrorInfo(context, null);

        // printStackTrace is overridden so that collectors printing the throwable get the stored
        // report text followed by a fixed decoded trailer.
        Throwable reportThrowable = new Throwable() {
            public void printStackTrace(PrintWriter w) {
                w.write(reportString);
                w.write(StringFog.decode("PEkTV1BcDwdXAFIRX1EXDEAGGUNUQAwXQkkTOw=="));
            }
        };

        // Each collector runs in its own try block, so a failure in one still lets the others fill
        // the report.
        try {
            appInfoCollector.fillReport(report, null, reportThrowable);
        } catch (Throwable t) {
        }

        try {
            deviceInfoCollector.onReport(report, null, reportThrowable);
        } catch (Throwable t) {
        }

        try {
            systemInfoCollector.onReport(report, null, reportThrowable);
        } catch (Throwable t) {
        }

        try {
            exceptionInfoCollector.onCrash(report, null, reportThrowable);
        } catch (Throwable t) {
        }

        try {
            KeyIvPair archive = report.buildDefaultArchive(context);
            return archive;
        } catch (Throwable t) {
        }

        return null;
    }
}
