/*
 * Records uncaught exceptions in a crashlog file under the app directory, then hands each one to
 * whichever default handler was installed before. Constructing the class installs it as the
 * handler and trims an oversized log. Each crash then writes a header of build and device details,
 * followed by the stack trace.
 */
package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Field initialisers run before the constructor body, so this captures the previous handler
     * rather than this one.
     */
    public Thread.UncaughtExceptionHandler defaultHandler = Thread
            .getDefaultUncaughtExceptionHandler();

    public CrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(this);
        File f = new File(PathUtils.getRootPath() + AppConfig.appDir + "/crashlog");
        // A log of 100 KiB (102400 bytes) or more is deleted instead of being appended to.
        if (f.exists() && f.length() >= 100 * 1024) {
            f.delete();
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // With no earlier handler, the crash is neither logged nor passed on.
        if (defaultHandler != null) {
            StringWriter err = new StringWriter();
            PrintWriter pW = new PrintWriter(err);
            e.printStackTrace(pW);
            saveCrashLog(t.getName(), err.toString());
            defaultHandler.uncaughtException(t, e);
        }
    }

    public final void saveCrashLog(String thread, String traceinfo) {
        try {
            // Traces of 100 KiB or more are dropped without being written.
            if (traceinfo != null && traceinfo.length() < 100 * 1024) {
                File f = new File(PathUtils.getRootPath() + AppConfig.appDir + "/crashlog");
                if (f.exists() && f.length() >= 100 * 1024) {
                    f.delete();
                }
                StringBuilder sBuilder = new StringBuilder();
                // Header fields are joined by &, and the thread name is followed by a newline and
                // then the trace.
                sBuilder.append(PathUtils.getVersionName()).append("&")
                        .append(PathUtils.getVersionCode()).append("&")
                        .append(PathUtils.getModel()).append("&")
                        .append(PathUtils.getSystemVersion()).append("&")
                        .append(PathUtils.getBrand()).append("&")
                        .append(thread).append("&\n").append(traceinfo)
                        .append("\n");
                FileUtils.writeToFile(sBuilder.toString().getBytes(), AppConfig.appDir,
                        "/crashlog", false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
