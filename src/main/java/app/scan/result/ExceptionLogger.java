package app.scan.result;

import O7.a_2;
import O7.h_2;
import g8.v_2;

/**
 * Both types print the stack trace and nothing else. The throwable is not rethrown.
 */
public final class ExceptionLogger extends a_2 implements v_2 {
    public final int type;

    public ExceptionLogger(h_2 key, int type) {
        super(key);
        this.type = type;
    }

    @Override
    public final void p(Throwable th) {
        switch (this.type) {
            case 0:
                th.printStackTrace();
                return;
            default:
                th.printStackTrace();
                return;
        }
    }
}
