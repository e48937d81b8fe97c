// Stand-in for the signal generator of play-services-ads (AdMob): G its ping logger, Y the webview
// attempt counter, X set once the webview is up; U3 starts another attempt (none here: no webview).
package I2;

import com.google.android.gms.internal.ads.ml;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class g_2 {
    public final ml G = new ml();
    public final AtomicInteger Y = new AtomicInteger();
    public final AtomicBoolean X = new AtomicBoolean();

    public void U3() {
    }
}
