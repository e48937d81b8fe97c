// Stand-in for the service proxy of a Google Play services remote call.
package Y2;

import com.google.android.gms.internal.ads.K5_2;

public class e_2 extends K5_2 {
}
