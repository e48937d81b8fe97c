package app.vision;

import U2.A_2;
import U2.i;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * Warns when five frames with f equal to -1 arrive within five seconds. It warns at most once per
 * five seconds.
 */
public final class StreamingFormatChecker {
    public static final i LOG = new i("StreamingFormatChecker", "");
    public long lastWarningMillis = -1;
    public final LinkedList timestamps = new LinkedList();

    public final void checkFrame(l5.a_2 image) {
        // Frames with any other f value are ignored and never enter the window.
        if (image.f != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Keep the arrival times of the last five frames
        LinkedList<Long> timestamps = this.timestamps;
        timestamps.add(elapsedRealtime);
        if (timestamps.size() > 5) {
            timestamps.removeFirst();
        }
        if (timestamps.size() == 5) {
            Long oldest = timestamps.peekFirst();
            A_2.i(oldest);
            // This checks the span of the last five frames. For example, the oldest at 1000 ms and
            // the newest at 4000 ms is a 3000 ms span, which warns.
            if (elapsedRealtime - oldest < 5000) {
                long lastWarning = this.lastWarningMillis;
                // Rate limit: a warning within 5 s of the previous one is dropped. A value of -1
                // means no warning has been logged yet.
                if (lastWarning != -1 && elapsedRealtime - lastWarning < TimeUnit.SECONDS.toMillis(5L)) {
                    return;
                }
                this.lastWarningMillis = elapsedRealtime;
                i logger = LOG;
                if (Log.isLoggable(logger.v, 5)) {
                    Log.w("StreamingFormatChecker", logger.a("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                }
            }
        }
    }
}
