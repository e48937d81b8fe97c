package androidx.lifecycle;

/**
 * ViewModelProvider.Factory under the shrunk name the screens' factory getters return.
 */
public interface Z_2 extends ViewModelProvider.Factory {
}
