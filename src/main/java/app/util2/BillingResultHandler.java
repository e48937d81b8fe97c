/*
 * Relays an activity result to a ProxyBillingActivityV2's result receiver and then finishes that
 * activity. The no-argument constructor instead stores a main-looper Handler.
 */
package app.util2;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.o_2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class BillingResultHandler implements ActivityResultCallback {
   /**
    * onActivityResult casts this to ProxyBillingActivityV2, so results must reach only instances
    * made with the activity constructor.
    */
   public final Object activity;

   public BillingResultHandler(ProxyBillingActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void onActivityResult(Object obj) {
      ActivityResult activityResult = (ActivityResult) obj;
      ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.activity;
      Intent intent = activityResult.getData();
      int responseCode = o_2.b(intent, "ProxyBillingActivityV2").b;
      ResultReceiver resultReceiver = proxyBillingActivityV2.x;
      if (resultReceiver != null) {
         // The receiver gets the response code together with the intent's extras, or null extras
         // when there is no intent, before the activity finishes.
         resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
      }
      int resultCode = activityResult.getResultCode();
      if (resultCode != -1 || responseCode != 0) {
         o_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
      }

      proxyBillingActivityV2.finish();
   }

   public BillingResultHandler() {
      this.activity = new Handler(Looper.getMainLooper());
   }
}
