/*
 * A mutable holder with one public non-final Object field, null until assigned.
 */
package values;

/**
 * Holds the value a provider wraps.
 */
public class ProvidedValue {
    public Object value;
}
