/*
 * Coroutine body that makes the tvSubContent view of a scan-via-share binding visible and puts the
 * given string into it, carrying both values from construction into each run. create copies them
 * into a new instance bound to the given continuation, and invoke builds that copy and runs it
 * with Unit. The receiving CoroutineScope is ignored, and the body has no suspension point, so it
 * finishes in one step.
 */
package app.scan.result;

import android.widget.TextView;

import com.syneza.qrscannerapp1.databinding.ActivityScanViaShareBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.util.ViewUtils;

public final class SubContentUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ActivityScanViaShareBinding binding;
    public final String text;

    public SubContentUpdater(Continuation continuation, ActivityScanViaShareBinding activityScanViaShareBinding, String str) {
        super(2, continuation);
        this.binding = activityScanViaShareBinding;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubContentUpdater(continuation, this.binding, this.text);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((SubContentUpdater) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Shows the sub-content view and puts the text into it
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the value the coroutine resumed with is a failure result.
        ResultKt.throwOnFailure(obj);
        ActivityScanViaShareBinding viewBinding = this.binding;
        TextView textView = viewBinding.tvSubContent;
        Intrinsics.checkNotNullExpressionValue(textView, "tvSubContent");
        // The view is made visible before the text is set; a null text leaves the TextView showing
        // nothing.
        ViewUtils.show(textView);
        viewBinding.tvSubContent.setText(this.text);
        return Unit.INSTANCE;
    }
}
