/*
 * Kotlin-style extension helpers over EditText that read its current text as a String or test it
 * for blankness. Each one rejects a null EditText with a NullPointerException from the Intrinsics
 * check before touching the text.
 */
package app.util;

import android.text.Editable;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class EditTextKt {
    public static final String getTextString(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        // Returns a String copy of the Editable, so later edits in the field do not change the
        // returned value.
        return editText.getText().toString();
    }

    /**
     * isTextEmpty and isTextNotEmpty branch on the same StringsKt.isBlank result, so for any text exactly
     * one of them returns true.
     */
    public static final boolean isTextEmpty(EditText editText) {
        boolean result = false;
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // isBlank also counts whitespace-only text as blank, so both "" and "   " make isTextEmpty
        // return true.
        if (StringsKt.isBlank(text)) {
            result = true;
        }
        return result;
    }

    public static final boolean isTextNotEmpty(EditText editText) {
        boolean result;
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        if (!StringsKt.isBlank(text)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
