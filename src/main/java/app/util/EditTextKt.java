package app.util;

import android.text.Editable;
import android.widget.EditText;

public abstract class EditTextKt {
    public static final String getTextString(EditText editText) {
        X7.i.e("<this>", editText);
        return editText.getText().toString();
    }

    /**
     * isTextEmpty and isTextNotEmpty branch on the same e8.d_2.k result, so for any text exactly
     * one of them returns true.
     */
    public static final boolean isTextEmpty(EditText editText) {
        boolean result = false;
        X7.i.e("<this>", editText);
        Editable text = editText.getText();
        X7.i.d("getText(...)", text);
        if (e8.d_2.k(text)) {
            result = true;
        }
        return result;
    }

    public static final boolean isTextNotEmpty(EditText editText) {
        boolean result;
        X7.i.e("<this>", editText);
        Editable text = editText.getText();
        X7.i.d("getText(...)", text);
        if (!e8.d_2.k(text)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
