/*
 * Unwraps Hilt component holders. A manager is followed through generatedComponent() recursively
 * until a GeneratedComponent appears, which is then cast to the entry point class; that cast
 * throws ClassCastException if the component does not implement it. Anything else raises
 * IllegalStateException.
 */
package app.navigation.support;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentResolver {
    public static Object resolveComponent(Object component, Class entryPoint) {
        if (component instanceof GeneratedComponent) {
            return entryPoint.cast(component);
        }
        if (component instanceof GeneratedComponentManager) {
            return resolveComponent(((GeneratedComponentManager) component).generatedComponent(), entryPoint);
        }
        throw new IllegalStateException("Given component holder " + component.getClass() + " does not implement " + GeneratedComponent.class + " or " + GeneratedComponentManager.class);
    }
}
