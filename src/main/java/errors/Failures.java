package errors;

import common.LangUtils;

/**
 * LangUtils.failure under the name the UnsupportedOp descriptors call.
 */
public abstract class Failures {
    public static RuntimeException forValue(Object value) {
        return LangUtils.failure(value);
    }
}
