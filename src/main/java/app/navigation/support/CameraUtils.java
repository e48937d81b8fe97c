/*
 * Picks a camera index for the legacy Camera API. It returns -1 when there are no cameras, the
 * requested index when it exists, and -1 when an explicit index is out of range. A negative
 * request selects the first back-facing camera (facing 0), or 0 when no camera faces back.
 */
package app.navigation.support;

import android.hardware.Camera;
import android.util.Log;

public abstract class CameraUtils {
    public static int findCameraId(int requestedId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("l3.I", "No cameras!");
            return -1;
        }
        boolean explicitRequest = requestedId >= 0;
        if (!explicitRequest) {
            // Pick the first back-facing camera.
            for (requestedId = 0; requestedId < numberOfCameras; requestedId++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(requestedId, cameraInfo);
                if (cameraInfo.facing == 0) {
                    break;
                }
            }
        }
        if (requestedId < numberOfCameras) {
            return requestedId;
        }
        if (explicitRequest) {
            return -1;
        }
        return 0;
    }
}
