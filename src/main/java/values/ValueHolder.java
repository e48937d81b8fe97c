/*
 * Carries one public mutable Object field, null until a caller assigns it.
 */
package values;

/**
 * Builder of a wrapped value: ValueWrapper takes the value it holds.
 */
public final class ValueHolder {
    public Object value;
}
