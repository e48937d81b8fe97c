// Stand-in for Play Billing's internal helper: b reads the billing response code (b) an intent
// carries, 6 (ERROR) without one; e logs a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class o_2 {
    public static Result b(Intent intent, String tag) {
        return new Result(intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static final class Result {
        public final int b;

        public Result(int responseCode) {
            this.b = responseCode;
        }
    }
}
