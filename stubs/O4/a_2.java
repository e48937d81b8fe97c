// Stand-in for a Firebase Crashlytics worker task; kind 3 would write the rollouts z of the
// metadata x to the session files, which are not kept here.
package O4;

public final class a_2 implements Runnable {
    public final Object x;
    public final int y;
    public final Object z;

    public a_2(Object target, int kind, Object argument) {
        this.x = target;
        this.y = kind;
        this.z = argument;
    }

    @Override
    public void run() {
    }
}
