// Stand-in for a helper inside play-services-ads (AdMob) that the decompiled firebase-encoders
// descriptors call: i and j start a field's property map, k and w freeze one, l and m freeze one
// and give the next field's @Protobuf tag.
package com.google.android.gms.internal.ads;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class p1_2 {
    public static HashMap i(Class<? extends Annotation> type, Annotation property) {
        HashMap map = new HashMap();
        map.put(type, property);
        return map;
    }

    public static HashMap j(Class<? extends Annotation> type, Annotation property) {
        return i(type, property);
    }

    public static Map k(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static Map w(HashMap map) {
        return k(map);
    }

    public static Protobuf l(HashMap map, int tag) {
        k(map);
        return AtProtobuf.builder().tag(tag).build();
    }

    public static Protobuf m(HashMap map, int tag) {
        return l(map, tag);
    }
}
