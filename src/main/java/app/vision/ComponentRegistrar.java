/*
 * Serves both as a failure listener that logs model-preloading errors and as a component factory
 * that builds a registrar from the container's set of ComponentRegistration entries.
 * MobileVisionBase attaches INSTANCE to its preload task, so any failure there is logged and not
 * rethrown.
 */
package app.vision;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import errors.RegistrationErrors;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ComponentRegistrar implements OnFailureListener, ComponentFactory {
    public static final ComponentRegistrar INSTANCE = new ComponentRegistrar();
    public static final ComponentRegistrar REGISTRAR_INSTANCE = new ComponentRegistrar();

    @Override
    public void onFailure(Exception exception) {
        GmsLogger logger = MobileVisionBase.LOG;
        // Priority 6 is Android's error level, so the message is written only when error logging
        // is enabled for this logger.
        if (logger.canLog(6)) {
            logger.e("MobileVisionBase", "Error preloading model resource", exception);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // The factory succeeds only when the set is empty and then returns a fresh registrar; a
        // single entry is enough to make it throw what RegistrationErrors.unsupported returns for
        // the iterator.
        Set registrations = container.setOf(Qualified.unqualified(ComponentRegistration.class));
        ComponentRegistrar componentRegistrar = new ComponentRegistrar();
        new HashMap();
        new HashMap();
        Iterator it = registrations.iterator();
        if (!it.hasNext()) {
            return componentRegistrar;
        }
        throw RegistrationErrors.unsupported(it);
    }
}
