package X7;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * The shrunk Kotlin FunctionAdapter: a() is its getFunctionDelegate().
 */
public interface f_2 extends FunctionAdapter {
    Function a();

    @Override
    default Function getFunctionDelegate() {
        return a();
    }
}
