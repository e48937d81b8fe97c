package shape;

import com.google.android.material.shape.ShapePath;

/**
 * Material's ShapePath under the name PathOperation takes.
 */
public class PathModel extends ShapePath {
}
