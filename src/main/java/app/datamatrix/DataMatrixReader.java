/*
 * Decodes a Data Matrix symbol from a BinaryBitmap into a ZXing Result, using one of two paths
 * chosen by the hints map. When PURE_BARCODE is present, it takes the module size from the first
 * black run at the top-left set pixel and samples one pixel per module inside the set-pixel
 * bounding box. Otherwise a WhiteRectangleDetector supplies four corners. These are reordered,
 * completed with a fourth corner and moved through CornerFinder's helpers, then the grid is
 * sampled through a perspective transform. Both paths hand the bit grid to the shared Decoder and
 * wrap its text, raw bytes and metadata.
 */
package app.datamatrix;

import com.google.zxing.datamatrix.decoder.Decoder;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.util.ArrayList;
import java.util.Map;

import com.google.zxing.common.GridSampler;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

public final class DataMatrixReader implements Reader {
    /**
     * Shared empty array used as the result points on the pure path, which reports no corner
     * locations.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    /**
     * One Decoder serves every call, and reset() leaves it untouched.
     */
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        // With no hints, the corner-detection path is always taken.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> map) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decode;
        ResultPoint[] points;
        Decoder decoder = this.decoder;
        // Only the presence of the PURE_BARCODE key counts; its value is never read.
        if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Pure barcode: read one module per cell straight from the bounding box
            BitMatrix matrix = image.getBlackMatrix();
            int[] topLeftOnBit = matrix.getTopLeftOnBit();
            int[] bottomRightOnBit = matrix.getBottomRightOnBit();
            // An all-white matrix has no set pixel, so there is nothing to sample.
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int x = topLeftOnBit[0];
            int y = topLeftOnBit[1];
            // Walks right along the top row of set pixels from the top-left corner, and the length
            // of that black run is taken as the module size. For example, black from x=10 to x=14
            // stops the walk at x=15, giving moduleSize 5.
            while (x < matrix.getWidth() && matrix.get(x, y)) {
                x++;
            }
            // A run that reaches the right edge has no white pixel to end it, so no module size
            // can be measured.
            if (x == matrix.getWidth()) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = topLeftOnBit[0];
            int moduleSize = x - left;
            // Guards the divisions below against zero.
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = topLeftOnBit[1];
            int bottom = bottomRightOnBit[1];
            // Spans are inclusive pixel counts, and integer division drops any partial module. For
            // example, left 10, right 112 and module size 5 give spanX 103 and 20 columns.
            int spanX = bottomRightOnBit[0] - left + 1;
            int spanY = bottom - top + 1;
            int matrixWidth = spanX / moduleSize;
            int matrixHeight = spanY / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Sampling half a module in from each cell's corner reads the cell centre; with size 5
            // the first sample sits at left + 2.
            int nudge = moduleSize / 2;
            int firstY = top + nudge;
            int firstX = left + nudge;
            BitMatrix bitMatrix = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int sampleY = (row * moduleSize) + firstY;
                for (int column = 0; column < matrixWidth; column++) {
                    if (matrix.get((column * moduleSize) + firstX, sampleY)) {
                        bitMatrix.set(column, row);
                    }
                }
            }
            decode = decoder.decode(bitMatrix);
            points = EMPTY_POINTS;
        } else {
            // Locate the corners and sample the grid through a perspective transform
            BitMatrix matrix = image.getBlackMatrix();
            // The black matrix goes into v and the rectangle detector into w before any of its
            // instance helpers are called.
            CornerFinder gridDetector = new CornerFinder(0);
            gridDetector.v = matrix;
            gridDetector.w = new WhiteRectangleDetector(matrix);
            // When no region is found, detect throws NotFoundException, which ends the call.
            ResultPoint[] corners = ((WhiteRectangleDetector) gridDetector.w).detect();
            // Corners are taken in the order 0, 1, 3, 2. The four k values below are measured
            // between consecutive points of that sequence, closing from the last back to the
            // first.
            ResultPoint resultPoint = corners[0];
            ResultPoint resultPoint2 = corners[1];
            ResultPoint resultPoint3 = corners[3];
            ResultPoint resultPoint4 = corners[2];
            int distance = gridDetector.k(resultPoint, resultPoint2);
            int distance2 = gridDetector.k(resultPoint2, resultPoint3);
            int distance3 = gridDetector.k(resultPoint3, resultPoint4);
            int distance4 = gridDetector.k(resultPoint4, resultPoint);
            // Picks the rotation that puts the consecutive pair with the lowest k value at
            // positions 1 and 2; strict comparisons keep the earlier pair on a tie. For example,
            // values 30, 12, 25, 40 give the order resultPoint, resultPoint2, resultPoint3,
            // resultPoint4, with the pair scored 12 at positions 1 and 2.
            ResultPoint[] orderedCorners = {resultPoint4, resultPoint, resultPoint2, resultPoint3};
            if (distance > distance2) {
                orderedCorners[0] = resultPoint;
                orderedCorners[1] = resultPoint2;
                orderedCorners[2] = resultPoint3;
                orderedCorners[3] = resultPoint4;
                distance = distance2;
            }
            if (distance > distance3) {
                orderedCorners[0] = resultPoint2;
                orderedCorners[1] = resultPoint3;
                orderedCorners[2] = resultPoint4;
                orderedCorners[3] = resultPoint;
            } else {
                // distance3 ends up holding the running minimum, so the last test compares against
                // the lowest value seen so far.
                distance3 = distance;
            }
            if (distance3 > distance4) {
                orderedCorners[0] = resultPoint3;
                orderedCorners[1] = resultPoint4;
                orderedCorners[2] = resultPoint;
                orderedCorners[3] = resultPoint2;
            }
            ResultPoint resultPoint5 = orderedCorners[0];
            ResultPoint resultPoint6 = orderedCorners[1];
            ResultPoint resultPoint7 = orderedCorners[2];
            ResultPoint resultPoint8 = orderedCorners[3];
            // The step count passed to j is four times one more than the k value between positions
            // 0 and 3, so a k value of 9 gives 40.
            int shift = (gridDetector.k(resultPoint5, resultPoint8) + 1) << 2;
            ResultPoint expandPoint = CornerFinder.j(resultPoint6, resultPoint7, shift);
            ResultPoint expandPoint2 = CornerFinder.j(resultPoint7, resultPoint6, shift);
            // Keeps the rotation when the point j derives from position 1 scores lower with k
            // against position 0 than the point derived from position 2 scores against position 3.
            // Otherwise it rotates one step, so position 1 becomes position 0.
            if (gridDetector.k(expandPoint, resultPoint5) < gridDetector.k(expandPoint2, resultPoint8)) {
                orderedCorners[0] = resultPoint5;
                orderedCorners[1] = resultPoint6;
                orderedCorners[2] = resultPoint7;
                orderedCorners[3] = resultPoint8;
            } else {
                orderedCorners[0] = resultPoint6;
                orderedCorners[1] = resultPoint7;
                orderedCorners[2] = resultPoint8;
                orderedCorners[3] = resultPoint5;
            }
            ResultPoint resultPoint9 = orderedCorners[0];
            ResultPoint resultPoint10 = orderedCorners[1];
            ResultPoint resultPoint11 = orderedCorners[2];
            ResultPoint resultPoint12 = orderedCorners[3];
            int distance5 = gridDetector.k(resultPoint9, resultPoint12);
            // expandPoint3 comes from positions 0 and 1, with steps from the k value between
            // positions 1 and 3. expandPoint4 comes from positions 2 and 1, with steps from the k
            // value between positions 0 and 3.
            ResultPoint expandPoint3 = CornerFinder.j(resultPoint9, resultPoint10, (gridDetector.k(resultPoint10, resultPoint12) + 1) << 2);
            ResultPoint expandPoint4 = CornerFinder.j(resultPoint11, resultPoint10, (distance5 + 1) << 2);
            int distance6 = gridDetector.k(expandPoint3, resultPoint12);
            int distance7 = gridDetector.k(expandPoint4, resultPoint12);
            // Two guesses for the fourth corner, one from each neighbouring side
            float stepsA = distance6 + 1;
            // Moves position 3 by the position-1-to-2 side divided by one more than distance6. For
            // example, that side running from (0,0) to (100,0), position 3 at (0,100) and
            // distance6 of 9 give (10,100).
            ResultPoint candidate = new ResultPoint((resultPoint11.getX() - resultPoint10.getX()) / stepsA + resultPoint12.getX(), (resultPoint11.getY() - resultPoint10.getY()) / stepsA + resultPoint12.getY());
            float stepsB = distance7 + 1;
            // Same construction along the side from position 1 to position 0, scaled by distance7.
            ResultPoint candidate2 = new ResultPoint((resultPoint9.getX() - resultPoint10.getX()) / stepsB + resultPoint12.getX(), (resultPoint9.getY() - resultPoint10.getY()) / stepsB + resultPoint12.getY());
            ResultPoint corner = candidate;
            // A candidate is used only when g accepts it; if g accepts neither, corner stays null
            // and the call fails below.
            if (!gridDetector.g(candidate)) {
                if (!gridDetector.g(candidate2)) {
                    corner = null;
                } else {
                    corner = candidate2;
                }
            } else if (gridDetector.g(candidate2)) {
                // When both are accepted, each candidate's k values to the two derived points are
                // summed. candidate2 wins unless candidate's sum is strictly higher, so ties go to
                // candidate2.
                int sum = gridDetector.k(expandPoint3, candidate) + gridDetector.k(expandPoint4, candidate);
                int sum2 = gridDetector.k(expandPoint3, candidate2) + gridDetector.k(expandPoint4, candidate2);
                if (sum <= sum2) {
                    corner = candidate2;
                }
            }
            orderedCorners[3] = corner;
            if (corner == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            ResultPoint resultPoint13 = orderedCorners[0];
            ResultPoint resultPoint14 = orderedCorners[1];
            ResultPoint resultPoint15 = orderedCorners[2];
            // Same derivation as before, now with the chosen corner at position 3.
            int transitions = gridDetector.k(resultPoint13, corner) + 1;
            ResultPoint expandPoint5 = CornerFinder.j(resultPoint13, resultPoint14, (gridDetector.k(resultPoint15, corner) + 1) << 2);
            ResultPoint expandPoint6 = CornerFinder.j(resultPoint15, resultPoint14, transitions << 2);
            int distance8 = gridDetector.k(expandPoint5, corner);
            int dimensionTop = distance8 + 1;
            int distance9 = gridDetector.k(expandPoint6, corner);
            int dimensionRight = distance9 + 1;
            // Data Matrix ECC 200 symbols have an even number of rows and columns, so an odd count
            // is raised by one. A k value of 14 gives 15, stored as 16; a k value of 13 gives 14,
            // which is kept.
            int evenTop = (dimensionTop & 1) == 1 ? distance8 + 2 : dimensionTop;
            int evenRight = (dimensionRight & 1) == 1 ? distance9 + 2 : dimensionRight;
            ResultPoint[] shiftedCorners = new ResultPoint[4];
            // Average of the four corners, passed to h alongside each corner.
            float centerX = (resultPoint13.getX() + resultPoint14.getX() + resultPoint15.getX() + corner.getX()) / 4.0f;
            float centerY = (resultPoint13.getY() + resultPoint14.getY() + resultPoint15.getY() + corner.getY()) / 4.0f;
            ResultPoint movedPoint = CornerFinder.h(resultPoint13, centerX, centerY);
            ResultPoint movedPoint2 = CornerFinder.h(resultPoint14, centerX, centerY);
            ResultPoint movedPoint3 = CornerFinder.h(resultPoint15, centerX, centerY);
            ResultPoint movedPoint4 = CornerFinder.h(corner, centerX, centerY);
            // Each side count is multiplied by four to form a step count for j, so 16 gives 64.
            int shiftRight = evenRight << 2;
            ResultPoint shifted = CornerFinder.j(movedPoint, movedPoint2, shiftRight);
            int shiftTop = evenTop << 2;
            // Each final corner applies j twice: first with its neighbour on one side and
            // shiftRight, then with its other neighbour and shiftTop.
            shiftedCorners[0] = CornerFinder.j(shifted, movedPoint4, shiftTop);
            shiftedCorners[1] = CornerFinder.j(CornerFinder.j(movedPoint2, movedPoint, shiftRight), movedPoint3, shiftTop);
            shiftedCorners[2] = CornerFinder.j(CornerFinder.j(movedPoint3, movedPoint4, shiftRight), movedPoint2, shiftTop);
            shiftedCorners[3] = CornerFinder.j(CornerFinder.j(movedPoint4, movedPoint3, shiftRight), movedPoint, shiftTop);
            ResultPoint resultPoint16 = shiftedCorners[0];
            ResultPoint resultPoint17 = shiftedCorners[1];
            ResultPoint resultPoint18 = shiftedCorners[2];
            ResultPoint resultPoint19 = shiftedCorners[3];
            // Dimensions are recounted on the final corners and evened the same way as before.
            int distance10 = gridDetector.k(resultPoint16, resultPoint19);
            int dimensionX = distance10 + 1;
            int distance11 = gridDetector.k(resultPoint18, resultPoint19);
            int dimensionY = distance11 + 1;
            if ((dimensionX & 1) == 1) {
                dimensionX = distance10 + 2;
            }
            if ((dimensionY & 1) == 1) {
                dimensionY = distance11 + 2;
            }
            // When the two counts are within a 7:4 ratio of each other, the symbol is treated as
            // square at the larger count. For example, 18 and 20 pass both tests (72 < 140 and 80
            // < 126) and both become 20. By contrast, 16 and 36 fail 144 < 112 and stay
            // rectangular.
            if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
                int max = Math.max(dimensionX, dimensionY);
                dimensionY = max;
                dimensionX = max;
            }
            // Sample positions from 0.5 to dimension - 0.5 are module centres; they map to corners
            // 16, 19, 18 and 17 in that order.
            float limitX = dimensionX - 0.5f;
            float limitY = dimensionY - 0.5f;
            BitMatrix sampleGrid = GridSampler.getInstance().sampleGrid(matrix, dimensionX, dimensionY, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, limitX, 0.5f, limitX, limitY, 0.5f, limitY, resultPoint16.getX(), resultPoint16.getY(), resultPoint19.getX(), resultPoint19.getY(), resultPoint18.getX(), resultPoint18.getY(), resultPoint17.getX(), resultPoint17.getY()));
            // The reported points follow array order, which differs from the order used in the
            // transform.
            points = new ResultPoint[]{resultPoint16, resultPoint17, resultPoint18, resultPoint19};
            decode = decoder.decode(sampleGrid);
        }
        BarcodeFormat barcodeFormat = BarcodeFormat.DATA_MATRIX;
        Result result = new Result(decode.getText(), decode.getRawBytes(), points, barcodeFormat);
        // Byte segments and the EC level are added as metadata only when the decoder supplied
        // them.
        ArrayList byteSegments = (ArrayList) decode.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decode.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Nothing to clear here: each call builds its own matrices and detector.
     */
    @Override
    public final void reset() {
    }
}
