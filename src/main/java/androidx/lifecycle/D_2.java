package androidx.lifecycle;

/**
 * LiveData under its shrunk name; d() hands on to observe().
 */
public abstract class D_2<T> extends LiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
