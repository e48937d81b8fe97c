package L7;

import K7.ConfigDefault;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * MapsKt.mapOf under the name RemoteConfigHelper calls, for ConfigDefault entries.
 */
public abstract class MapUtils {
    public static Map mapOf(ConfigDefault[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair(entries[i].key, entries[i].value);
        }
        return MapsKt.mapOf(pairs);
    }
}
