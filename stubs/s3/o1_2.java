// Stand-in for the event listener of Firebase Analytics' measurement service.
package s3;

import android.os.Bundle;

public interface o1_2 {
    void e(String appId, String name, Bundle bundle);
}
