/*
 * Keeps argument keys that are required, meaning the info is present and neither nullable nor
 * defaulted, and returns, in map order, those the callback accepts.
 */
package app.navigation.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import navigation.ArgumentInfo;

public abstract class VisibleKeyFilter {
    public static final ArrayList filterKeys(LinkedHashMap linkedHashMap, Function1 actionCallback) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        LinkedHashMap filtered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            ArgumentInfo argument = (ArgumentInfo) entry.getValue();
            // Entries whose ArgumentInfo is null are dropped as well.
            if ((argument == null || argument.nullable || argument.hasDefault) ? false : true) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keySet = filtered.keySet();
        ArrayList arrayList = new ArrayList();
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The callback receives each key cast to String and must return a Boolean; e.g. keys a
            // (required), b (nullable), c (required) with a callback rejecting c yield [a].
            if (((Boolean) actionCallback.invoke((String) next)).booleanValue()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
