package app.vision;

import U2.i;

import android.util.Log;

import i4.p_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Stateless shared instances. INSTANCE serves as the preload failure listener in MobileVisionBase.
 */
public final class ComponentRegistrar implements v3.e_2, i4.c_2 {
    public static final ComponentRegistrar INSTANCE = new ComponentRegistrar();
    public static final ComponentRegistrar REGISTRAR_INSTANCE = new ComponentRegistrar();

    /**
     * Logs a preload failure, but only when error logging is enabled for the tag.
     */
    @Override
    public void F(Exception exception) {
        i logger = MobileVisionBase.LOG;
        if (Log.isLoggable(logger.v, 6)) {
            Log.e("MobileVisionBase", logger.a("Error preloading model resource"), exception);
        }
    }

    /**
     * Returns a new empty registrar when no ComponentRegistration is present. Any registration
     * ends in a throw.
     */
    @Override
    public Object d(M6.a_2 container) {
        Set registrations = container.c(p_2.a(ComponentRegistration.class));
        ComponentRegistrar componentRegistrar = new ComponentRegistrar();
        new HashMap();
        new HashMap();
        Iterator it = registrations.iterator();
        if (!it.hasNext()) {
            return componentRegistrar;
        }
        throw u0.a_2.f(it);
    }
}
