package encoding;

import common.LangUtils;

/**
 * LangUtils.failure under the name the ProtoRule descriptors call.
 */
public abstract class ClassMap {
    public static RuntimeException handleProtoFieldDefinitionRules(Object value) {
        return LangUtils.failure(value);
    }
}
