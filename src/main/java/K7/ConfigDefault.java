package K7;

/**
 * A key and its value (kotlin's Pair, as RemoteConfigHelper names it), handed on as a Pair by
 * L7.MapUtils.mapOf.
 */
public final class ConfigDefault {
    public final String key;
    public final Object value;

    public ConfigDefault(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
