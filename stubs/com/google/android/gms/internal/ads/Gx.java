// Stand-in for the AES-GCM-SIV support check shaded in play-services-ads (AdMob): b tells whether
// a Cipher was handed out.
package com.google.android.gms.internal.ads;

import javax.crypto.Cipher;

public final class Gx {
    public static boolean b(Cipher cipher) {
        return cipher != null;
    }
}
