/*
 * Warns when frames of format -1 arrive quickly, keeping a sliding window of the last five arrival
 * times and issuing the warning at most once every five seconds.
 */
package app.vision;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;

import android.os.SystemClock;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class StreamingFormatChecker {
    public static final GmsLogger LOG = new GmsLogger("StreamingFormatChecker", "");
    public long lastWarningMillis = -1;
    public final LinkedList timestamps = new LinkedList();

    public final void checkFrame(InputImage image) {
        // Frames of any other format return at once and leave the window unchanged.
        if (image.getFormat() != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Keep the arrival times of the last five frames
        LinkedList<Long> timestamps = this.timestamps;
        timestamps.add(elapsedRealtime);
        if (timestamps.size() > 5) {
            timestamps.removeFirst();
        }
        // Example: frames at 0, 1000, 2000, 3000 and 4000 ms fill the window with a 4000 ms span,
        // which is under 5000, so a warning is due.
        if (timestamps.size() == 5) {
            Long oldest = timestamps.peekFirst();
            Preconditions.checkNotNull(oldest);
            if (elapsedRealtime - oldest < 5000) {
                long lastWarning = this.lastWarningMillis;
                // -1 means no warning has been logged yet; otherwise a warning within the last
                // five seconds suppresses this one, so in the example above a frame at 5000 ms
                // stays silent.
                if (lastWarning != -1 && elapsedRealtime - lastWarning < TimeUnit.SECONDS.toMillis(5L)) {
                    return;
                }
                this.lastWarningMillis = elapsedRealtime;
                GmsLogger logger = LOG;
                // Priority 5 is Android's warning level.
                if (logger.canLog(5)) {
                    logger.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                }
            }
        }
    }
}
