/*
 * A ThreadLocal whose fixed kind selects what each thread's first get() builds. The options are a
 * Random, a 32-byte buffer, a cipher looked up by transformation name, a SecureRandom, a zero
 * long, graphics path objects, a four-float array, or a Stack. Each thread gets its own instance,
 * so these stateful objects are never shared across threads. The cipher kinds differ on failure:
 * kinds 2 and 4 return null when a check rejects the cipher, kind 2 also returns null on lookup
 * failure, and kinds 3, 4, 6, 7 and 8 wrap lookup failures in IllegalStateException.
 */
package threadlocals;

import android.graphics.Path;
import android.graphics.PathMeasure;

import com.google.android.gms.internal.ads.Gx;
import com.google.android.gms.internal.ads.mA;
import com.google.android.gms.internal.ads.wx;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Random;
import java.util.Stack;

import javax.crypto.Cipher;

public final class ThreadLocalSource extends ThreadLocal {
    public final int kind;

    public ThreadLocalSource(int i) {
        this.kind = i;
    }

    @Override
    public final Object initialValue() {
        Cipher cipher = null;
        switch (this.kind) {
            case 0:
                return new Random();
            case 1:
                return ByteBuffer.allocate(32);
            case 2:
                try {
                    Cipher cipher2 = (Cipher) mA.b.a.l("ChaCha20-Poly1305");
                    // The cipher is returned only when wx.b accepts it; otherwise this thread's
                    // value is null.
                    if (wx.b(cipher2)) {
                        return cipher2;
                    }
                    return null;
                } catch (GeneralSecurityException unused) {
                    return null;
                }
            case 3:
                try {
                    return (Cipher) mA.b.a.l("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 4:
                try {
                    Cipher cipher3 = (Cipher) mA.b.a.l("AES/GCM-SIV/NoPadding");
                    // Same pattern with Gx.b as the check, but a failed lookup throws instead of
                    // yielding null.
                    if (Gx.b(cipher3)) {
                        return cipher3;
                    }
                    return null;
                } catch (GeneralSecurityException e2) {
                    throw new IllegalStateException(e2);
                }
            case 5:
                SecureRandom secureRandom = null;
                try {
                    // Providers are tried in order, each failure leaving secureRandom null:
                    // GmsCore_OpenSSL, then AndroidOpenSSL, then Conscrypt by name, then a
                    // Conscrypt provider built by reflection, and finally the platform default.
                    secureRandom = SecureRandom.getInstance("SHA1PRNG", "GmsCore_OpenSSL");
                } catch (GeneralSecurityException unused2) {
                }
                if (secureRandom == null) {
                    try {
                        secureRandom = SecureRandom.getInstance("SHA1PRNG", "AndroidOpenSSL");
                    } catch (GeneralSecurityException unused3) {
                    }
                }
                if (secureRandom == null) {
                    try {
                        secureRandom = SecureRandom.getInstance("SHA1PRNG", "Conscrypt");
                    } catch (GeneralSecurityException unused4) {
                    }
                }
                if (secureRandom == null) {
                    try {
                        Provider provider = null;
                        try {
                            provider = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider", null).invoke(null, null);
                        } catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException e3) {
                            // Rewrapping the reflection failures as GeneralSecurityException lets
                            // the outer catch absorb them, so a missing Conscrypt class falls
                            // through to the default SecureRandom.
                            throw new GeneralSecurityException("Failed to get Conscrypt provider", e3);
                        }
                        secureRandom = SecureRandom.getInstance("SHA1PRNG", provider);
                    } catch (GeneralSecurityException unused5) {
                    }
                }
                if (secureRandom == null) {
                    secureRandom = new SecureRandom();
                }
                // Drawing one value first makes the generator seed itself before it is handed out.
                secureRandom.nextLong();
                return secureRandom;
            case 6:
                try {
                    return (Cipher) mA.b.a.l("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e4) {
                    throw new IllegalStateException(e4);
                }
            case 7:
                try {
                    return (Cipher) mA.b.a.l("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e5) {
                    throw new IllegalStateException(e5);
                }
            case 8:
                try {
                    return (Cipher) mA.b.a.l("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e6) {
                    throw new IllegalStateException(e6);
                }
            case 9:
                // A boxed Long of 0 as each thread's starting value.
                return 0L;
            case 10:
                return new PathMeasure();
            case 11:
                return new Path();
            // Kinds 11 and 12 both build a Path, but separate ThreadLocalSource instances keep
            // separate per-thread objects.
            case 12:
                return new Path();
            case 13:
                return new float[4];
            // Any kind above 13 or below 0 yields a Stack.
            default:
                return new Stack();
        }
    }
}
