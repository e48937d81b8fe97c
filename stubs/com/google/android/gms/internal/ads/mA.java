// Stand-in for the crypto engine factory shaded in play-services-ads (AdMob): b is the Cipher
// factory, whose engine a hands out javax.crypto Cipher instances by transformation name (l).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class mA {
    public static final mA b = new mA();
    public final Engine a = new Engine();

    public static final class Engine {
        public Object l(String transformation) throws GeneralSecurityException {
            return Cipher.getInstance(transformation);
        }
    }
}
