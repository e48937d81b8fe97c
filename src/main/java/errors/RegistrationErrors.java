/*
 * Returns, not throws, an IllegalStateException naming the iterator's next element; that next call
 * advances the iterator and fails if it is empty.
 */
package errors;

import java.util.Iterator;

/**
 * Error for a component registration that this build has no handler for.
 */
public final class RegistrationErrors {
    public static RuntimeException unsupported(Iterator it) {
        return new IllegalStateException("Unsupported registration: " + it.next());
    }
}
