package D7;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's fragment component manager under its shrunk name; a() hands on to generatedComponent().
 */
public class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object a() {
        return generatedComponent();
    }
}
