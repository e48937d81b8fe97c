/*
 * Adapts a Kotlin Function1 to a View click listener that forwards the clicked view; kind does not
 * change what happens.
 */
package app.clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Hands the tapped view to a function.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 function;
    public final int kind;

    public FunctionClickListener(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The function's return value is ignored.
        function.invoke(view);
    }
}
