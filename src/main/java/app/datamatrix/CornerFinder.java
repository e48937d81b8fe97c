/*
 * Supplies geometry steps for locating a Data Matrix symbol's corners in a binarised image. The
 * static helpers move points outward from a centre or part way along a line, and need no state.
 * The instance helpers cast v to BitMatrix, so v must hold the image before they run. They test
 * whether a point lies inside the image and count colour changes along a line between two points.
 */
package app.datamatrix;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * Merged holder with two slots. As the Data Matrix corner finder (kind 0) v holds the image and w its
 * white-rectangle detector; k, j, h and g are the detector steps DataMatrixReader calls.
 */
public final class CornerFinder {
    public final int kind;
    public Object v;
    public Object w;

    public CornerFinder(int kind) {
        this.kind = kind;
    }

    // Moves point one pixel further from the centre on each axis.
    public static ResultPoint h(ResultPoint point, float centerX, float centerY) {
        float x = point.getX();
        float y = point.getY();
        // Example: with centre (10, 10), the point (4, 12) becomes (3, 13). A coordinate equal to
        // the centre is not less than it, so it moves up by one.
        return new ResultPoint(x < centerX ? x - 1.0f : x + 1.0f, y < centerY ? y - 1.0f : y + 1.0f);
    }

    // Moves point a 1/(div+1) share of the way towards to.
    public static ResultPoint j(ResultPoint point, ResultPoint to, int div) {
        // Example: div 3 with point (0, 0) and to (8, 4) gives (2, 1), and div 0 lands on to
        // itself. The division is in float, so div of -1 yields infinity or NaN rather than an
        // exception.
        float x = (to.getX() - point.getX()) / (div + 1);
        float y = (to.getY() - point.getY()) / (div + 1);
        return new ResultPoint(point.getX() + x, point.getY() + y);
    }

    public final boolean g(ResultPoint point) {
        BitMatrix image = (BitMatrix) this.v;
        // X may equal 0, but Y must be above 0, and both must be below the image size; so (0, 5)
        // passes and (5, 0) fails.
        return point.getX() >= 0.0f && point.getX() < image.getWidth() && point.getY() > 0.0f && point.getY() < image.getHeight();
    }

    // Counts black/white transitions along the line between the two points.
    public final int k(ResultPoint from, ResultPoint to) {
        BitMatrix image = (BitMatrix) this.v;
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        // Only toY is clamped to the last row; toX and the from point are used as given.
        int toY = Math.min(image.getHeight() - 1, (int) to.getY());
        // For lines steeper than 45 degrees, x and y are swapped so the loop steps one unit along
        // the longer axis; each read swaps them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int t = fromX;
            fromX = fromY;
            fromY = t;
            t = toX;
            toX = toY;
            toY = t;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // The Bresenham error term starts at -dx/2, so y steps once the line has crossed half a
        // pixel.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // The start pixel's colour seeds inBlack, so the first pixel never counts as a transition.
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        // The loop stops before reaching toX, so the end pixel is never read. Example: a row from
        // x 0 to 4 reading black, black, white, white gives one transition.
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Once y has reached toY, the walk ends instead of stepping past the end row.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return transitions;
    }
}
