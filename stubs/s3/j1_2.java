// Stand-in for the measurement scion of Firebase Analytics: G its service; l() runs its tasks (at
// once here).
package s3;

public final class j1_2 {
    public h0_2 G;
    private final Worker worker = new Worker();

    public Worker l() {
        return this.worker;
    }

    public static final class Worker {
        public void D(Runnable task) {
            task.run();
        }
    }
}
