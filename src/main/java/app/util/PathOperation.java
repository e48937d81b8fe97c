package app.util;

import shape.PathModel;

public abstract class PathOperation {
    /**
     * Implementations receive the path model, a weight and an angle in degrees.
     */
    public abstract void transform(PathModel pathView, float weight, float degrees);
}
