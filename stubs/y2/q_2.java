// Stand-in for the client settings of play-services-ads (AdMob): d is the instance, c answers each
// flag's value.
package y2;

import com.google.android.gms.internal.ads.M7_2;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(M7_2 flag) {
            return flag.b;
        }
    }
}
