/*
 * The four-argument form is kind 0 and passes its values through the general constructor, which
 * stores them shifted: a takes the second argument, b the third, c the fourth and d the holder.
 */
package tasks;

/**
 * A task posted by a holder: kind 0 logs event name with its bundle for appId, kind 11 opens the
 * hovered item's sub-menu. Their work lives with the libraries that post them; here it ends.
 */
public final class PostedTask implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public PostedTask(Object holder, String appId, String name, android.os.Bundle bundle) {
        this(holder, appId, name, bundle, 0, false);
    }

    public PostedTask(Object holder, Object info, Object item, Object menu, int kind, boolean unused) {
        this.a = info;
        this.b = item;
        this.c = menu;
        this.d = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
