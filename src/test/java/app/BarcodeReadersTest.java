/*
 * Checks the project's Data Matrix and Aztec readers against zxing's writers. A writer's module
 * matrix is drawn as a black-and-white RGB image, with each module enlarged to a square and a
 * white border, and then wrapped in a HybridBinarizer. The image is decoded with an empty hint
 * map, and for Data Matrix also with PURE_BARCODE. The test passes when the decoded text equals
 * the encoded text.
 */
package app;

import barcode.AztecReader;
import static org.junit.Assert.assertEquals;

import app.datamatrix.DataMatrixReader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Writer;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixWriter;
import java.util.EnumMap;
import java.util.Map;
import org.junit.Test;

/** The project's own Data Matrix and Aztec readers decode images made with zxing's writers. */
public class BarcodeReadersTest {

    private static BinaryBitmap image(Writer writer, BarcodeFormat format, String text) throws Exception {
        // A requested size of 0 by 0 lets the writer choose its own size; the matrix is scaled up
        // below instead.
        BitMatrix matrix = writer.encode(text, format, 0, 0);
        int scale = 4, margin = 16;
        // Each module becomes 4 by 4 pixels inside a 16-pixel margin on every side, so a matrix 14
        // modules wide gives 14*4+32 = 88 pixels.
        int w = matrix.getWidth() * scale + 2 * margin, h = matrix.getHeight() * scale + 2 * margin;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Integer division truncates toward zero, so x = 13 gives (13-16)/4 = 0, a valid
                // column; only the x >= margin test below keeps margin pixels white.
                int mx = (x - margin) / scale, my = (y - margin) / scale;
                // The margin checks and the bounds checks run before matrix.get, so the call is
                // never made with an index outside the matrix.
                boolean black = x >= margin && y >= margin && mx < matrix.getWidth() && my < matrix.getHeight() && matrix.get(mx, my);
                pixels[y * w + x] = black ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
    }

    private static String read(Reader reader, BinaryBitmap bitmap, boolean pure) throws Exception {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Without this flag the hint map stays empty and the reader gets no hints at all.
        if (pure) hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        return reader.decode(bitmap, hints).getText();
    }

    @Test
    public void dataMatrixReaderDecodesTheWrittenText() throws Exception {
        BinaryBitmap bitmap = image(new DataMatrixWriter(), BarcodeFormat.DATA_MATRIX, "Data Matrix 123");
        assertEquals("Data Matrix 123", read(new DataMatrixReader(), bitmap, false));
        // The same bitmap is decoded a second time, now as a pure barcode, so both of the reader's
        // paths are exercised.
        assertEquals("Data Matrix 123", read(new DataMatrixReader(), bitmap, true));
    }

    @Test
    public void aztecReaderDecodesTheWrittenText() throws Exception {
        BinaryBitmap bitmap = image(new AztecWriter(), BarcodeFormat.AZTEC, "Aztec text");
        assertEquals("Aztec text", read(new AztecReader(), bitmap, false));
    }
}
