/*
 * Abstract step that applies itself to a ShapePath, given a weight and an angle in degrees.
 */
package app.util;

import com.google.android.material.shape.ShapePath;

public abstract class PathOperation {
    public abstract void transform(ShapePath pathView, float weight, float degrees);
}
