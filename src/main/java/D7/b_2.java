package D7;

import android.app.Activity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt's activity component manager under its shrunk name; a() hands on to generatedComponent().
 */
public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public Object a() {
        return generatedComponent();
    }
}
