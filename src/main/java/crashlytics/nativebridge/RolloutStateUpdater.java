/*
 * Turns a rollout state into a list of Crashlytics rollout entries and stores it in a shared
 * holder. Each assignment's rollout id, variant id, parameter key, parameter value and timestamp
 * are copied into a new entry, with only the key limited in length. The holder's A is locked while
 * the list is offered to it through m. Only when m returns true is the list read back with k,
 * wrapped with the holder in an O4.a_2 and given to w's g.
 */
package crashlytics.nativebridge;

import C2.h_2;


import S4.e_2;

import U0.j;

import android.util.Log;

import c1.g_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import n.d1_2;

public final class RolloutStateUpdater {

    public final d1_2 stateHolder;

    public RolloutStateUpdater(d1_2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * Converts the incoming rollout state to Crashlytics rollout entries,
     * updates the holder's rollout list and, when it changed, hands the
     * current list to the worker.
     */
    public void updateRollouts(S4.d_2 rolloutState) {
        // Presized to the source's size, or to 10 when the source is not a Collection.
        List<p4.b_2> rolloutEntries = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(rolloutState.a, 10)
        );
        for (e_2 entry : (Iterable<e_2>) rolloutState.a) {
            S4.c_2 assignment = (S4.c_2) entry;
            String rolloutId = assignment.b;
            String variantId = assignment.d;
            String parameterKey = assignment.e;
            String parameterValue = assignment.c;
            long timestamp = assignment.f;
            j policy = p4.m_2.a;
            // Longer values are cut to 256 characters
            if (parameterKey.length() > 256) {
                parameterKey = parameterKey.substring(0, 256);
            }
            rolloutEntries.add(new p4.b_2(rolloutId, variantId, parameterKey, parameterValue, timestamp));
        }

        d1_2 holder = stateHolder;
        // Locking A keeps the m update and the k read together, so the list passed on matches the
        // state just stored.
        synchronized ((h_2) stateHolder.A) {
            if (((h_2) stateHolder.A).m(rolloutEntries)) {
                List<p4.b_2> currentState = ((h_2) holder.A).k();
                ((g_2) holder.w).g(
                    new O4.a_2(holder, 3, currentState)
                );
            }
        }
        // Logs at debug level 3 whether or not the state changed.
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
    }
}
