/*
 * Wraps one ProvidedValue reference, fixed at construction in a public final field.
 */
package values;

/**
 * A new instance over the held value of source.
 */
public final class ProvidedInstance {
    public final ProvidedValue source;

    public ProvidedInstance(ProvidedValue source) {
        this.source = source;
    }
}
