package o5;

import com.google.android.gms.internal.ads.Ym;
import com.google.android.gms.internal.ads.a2_2;

import java.util.ArrayList;
import java.util.EnumMap;

import n5.b_2;
import n5.d_2;
import n5.f_2;
import n5.j;
import n5.l_2;
import n5.n_2;
import n5.o_2;
import n5.p_2;
import n5.q_2;

/**
 * Reads an Aztec symbol from image.a() and returns its text, raw bytes and corner points. Checked
 * exceptions leave without being declared.
 */
public final class a_2 implements l_2 {
    @Override
    public final n_2 a(b_2 image, EnumMap hints) {
        try {
            q5.a_2 detector = new q5.a_2(image.a());
            // A null decoderResult after the first pass is the only signal that the second pass
            // must run.
            Ym decoderResult = null;
            p_2[] points = null;
            f_2 formatError;
            j notFoundError;
            try {
                a2_2 detectorResult = detector.a(false);
                points = (p_2[]) detectorResult.e;
                decoderResult = new p5.a_2().a(detectorResult);
                // On success both stored errors are cleared, so the retry block is skipped.
                formatError = null;
                notFoundError = null;
            } catch (j e) {
                // Exactly one of the two stored errors is set when the first pass throws.
                notFoundError = e;
                formatError = null;
            } catch (f_2 e) {
                formatError = e;
                notFoundError = null;
            }
            // Second attempt with the detector flag set
            if (decoderResult == null) {
                try {
                    a2_2 detectorResult = detector.a(true);
                    points = (p_2[]) detectorResult.e;
                    decoderResult = new p5.a_2().a(detectorResult);
                } catch (j | f_2 e) {
                    // The first attempt's error is reported in preference to the second one
                    if (notFoundError != null) {
                        throw notFoundError;
                    }
                    if (formatError != null) {
                        throw formatError;
                    }
                    // Reached only when the first pass returned a null result without throwing,
                    // which leaves both stored errors null.
                    throw e;
                }
            }
            // Hints may be null or lack the callback. The callback gets every point from whichever
            // pass succeeded, in array order.
            if (hints != null) {
                q_2 callback = (q_2) hints.get(d_2.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    for (p_2 point : points) {
                        callback.a(point);
                    }
                }
            }
            System.currentTimeMillis();
            // The text comes from decoderResult.a, the raw bytes from decoderResult.c, and the
            // format is always AZTEC.
            n_2 result = new n_2(decoderResult.a, (byte[]) decoderResult.c, points, n5.a_2.AZTEC, 0);
            ArrayList byteSegments = (ArrayList) decoderResult.f;
            // Byte segments and the error correction level are added only when the decoder
            // produced them.
            if (byteSegments != null) {
                result.b(o_2.BYTE_SEGMENTS, byteSegments);
            }
            String errorCorrectionLevel = (String) decoderResult.b;
            if (errorCorrectionLevel != null) {
                result.b(o_2.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
            }
            return result;
        } catch (Throwable t) {
            // Every throwable, checked or not, reaches the caller with its original type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Nothing is kept between reads, so there is nothing to reset.
     */
    @Override
    public final void b() {
    }

    // Rethrows the reader's checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the exception is thrown unchanged.
        throw (T) thrown;
    }
}
