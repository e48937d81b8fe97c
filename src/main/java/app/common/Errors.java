package app.common;

import common.LangUtils;

/**
 * LangUtils.failure under the name the RegistryStub descriptors call.
 */
public abstract class Errors {
    public static RuntimeException forValue(Object value) {
        return LangUtils.failure(value);
    }
}
