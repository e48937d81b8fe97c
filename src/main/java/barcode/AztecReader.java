/*
 * Runs the Aztec detector twice on one black matrix: first with detect(false) and then, only if
 * that did not yield a result, with detect(true). It decodes whichever detection succeeds. The
 * winning pass's points go to an optional point callback and into the Result. Byte segments and
 * error correction level metadata are added when present. When both passes fail, the first pass's
 * error is thrown.
 */
package barcode;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.aztec.AztecDetectorResult;

import java.util.ArrayList;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Reads an Aztec symbol from image.a() and returns its text, raw bytes and corner points. Checked
 * exceptions leave without being declared.
 */
public final class AztecReader implements Reader {
    @Override
    public final Result decode(BinaryBitmap image) {
        // Passes null hints, so no point callback is notified.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) {
        try {
            // The black matrix is computed once and one detector serves both passes.
            // getBlackMatrix can throw NotFoundException before either pass runs, and that
            // exception leaves through the outer catch.
            com.google.zxing.aztec.detector.Detector detector = new com.google.zxing.aztec.detector.Detector(image.getBlackMatrix());
            // A null decoderResult after the first pass is the only signal that the second pass
            // must run.
            DecoderResult decoderResult = null;
            ResultPoint[] points = null;
            FormatException formatError;
            NotFoundException notFoundError;
            try {
                // Example: detect(false) throws NotFoundException and detect(true) then throws
                // FormatException; the caller receives the NotFoundException raised here.
                AztecDetectorResult detectorResult = detector.detect(false);
                points = detectorResult.getPoints();
                decoderResult = new com.google.zxing.aztec.decoder.Decoder().decode(detectorResult);
                // On success both stored errors are cleared, so the retry block is skipped.
                formatError = null;
                notFoundError = null;
            } catch (NotFoundException e) {
                // Exactly one of the two stored errors is set when the first pass throws.
                notFoundError = e;
                formatError = null;
            } catch (FormatException e) {
                formatError = e;
                notFoundError = null;
            }
            // Second attempt with the detector flag set
            if (decoderResult == null) {
                try {
                    // On success, this replaces the first pass's points, so the callback and the
                    // Result see only corners from the pass that decoded.
                    AztecDetectorResult detectorResult = detector.detect(true);
                    points = detectorResult.getPoints();
                    decoderResult = new com.google.zxing.aztec.decoder.Decoder().decode(detectorResult);
                } catch (NotFoundException | FormatException e) {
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
                ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    // points cannot be null here, because reaching this loop requires a detect
                    // call that returned and set it.
                    for (ResultPoint point : points) {
                        callback.foundPossibleResultPoint(point);
                    }
                }
            }
            System.currentTimeMillis();
            // The text comes from decoderResult.a, the raw bytes from decoderResult.c, and the
            // format is always AZTEC.
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.AZTEC, 0);
            ArrayList byteSegments = (ArrayList) decoderResult.getByteSegments();
            // Byte segments and the error correction level are added only when the decoder
            // produced them.
            if (byteSegments != null) {
                // Metadata is stored on the Result itself, and callers read it through
                // getResultMetadata; a value the decoder did not produce simply has no entry.
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String errorCorrectionLevel = decoderResult.getECLevel();
            if (errorCorrectionLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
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
    public final void reset() {
    }

    // Rethrows the reader's checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the exception is thrown unchanged.
        throw (T) thrown;
    }
}
