/*
 * Acts as one multi-role helper: the int kind picks a role and value holds the object that role
 * works on. Roles include a key-value preference store, a registry of migrations keyed by start
 * and end version, a per-q0_2 state map with a one-line string form, a byte-stream header reader,
 * vertical RecyclerView bounds, menu and toolbar callbacks, a ContentInfo builder, a job-scheduler
 * ID counter, and webview start-up ping handling. Each method casts value to the type its role
 * needs, so it throws ClassCastException on an instance built for a different role. The
 * constructor and kind must therefore match the methods later called.
 */
package app.prefs;

import adapters.ViewBoundsCallback;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PanelFeatureState;
import app.dialog.WindowDelegate;
import app.util.PingHelper;
import clipboard.ContentInfoBuilder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ContentInfoCompat;
import androidx.room.migration.Migration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.internal.ads.K5_2;
import com.google.android.gms.internal.ads.M7_2;
import com.google.android.gms.internal.ads.Q7_2;
import com.google.android.gms.internal.ads.Yv;
import com.google.android.gms.internal.ads.ml;

import encoding.EncoderEntry;
import factory.ObjectSupplier;
import graphics.EndOfFileException;
import graphics.HeaderReader;
import javax.inject.Provider;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import app.util.LocaleUtils;

import loader.ModelLoaderBuilder;
import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.ToolbarActionBar;
import menu.ToolbarItemClickListener;
import menu.ToolbarMenuCallbacks;
import s3.M_2;
import s3.h0_2;
import s3.j1_2;
import s3.o1_2;
import s3.q0_2;

import tasks.PostedTask;
import tasks.RemoteCall;
import values.DelegatingProvider;
import values.ProvidedInstance;
import values.ProvidedValue;
import work.WorkDataLog;
import y2.v0_2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsHolder
        implements ViewBoundsCallback,
        RemoteCall,
        ModelLoaderBuilder,
        AssetUriLoader.AssetFetcherFactory,
        Yv,
        HeaderReader,
        ContentInfoBuilder,
        ObjectSupplier,
        MenuPresenter.Callback,
        Provider,
        DelegatingProvider,
        MenuItemHoverListener,
        MenuBuilder.Callback,
        o1_2
{
    // Selects which role this instance plays; value holds the object backing that role.
    public final int kind;
    public Object     value;
    // Kind 9 keeps the file "qrscannerapp1" in sharedPreferences too; MyApp sets preferences.
    public static SettingsHolder preferences;
    /**
     * Only the Context constructor assigns this field, so putString, getString and putBoolean
     * throw NullPointerException on instances built any other way.
     */
    public SharedPreferences sharedPreferences;

    public SettingsHolder(Context context) {
        this.kind  = 9;

        // Fails fast on a null context before any preference file is opened.
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("qrscannerapp1", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // value and sharedPreferences point to the same object, so the value-based accessors
        // (putString2, getStringOrDefault, putBoolean2, setLanguage) and the field-based ones read
        // and write one store.
        this.value = sharedPreferences;
        this.sharedPreferences = sharedPreferences;

        // Collects entries in a fixed order set by the add calls below, then wraps the list as
        // unmodifiable.
        Y4.a_2 excluder = Y4.a_2.v;
        Collections.emptyMap();
        Collections.emptyList();
        Collections.emptyList();
        List emptyList = Collections.emptyList();
        Collections.emptyList();
        new ThreadLocal();
        new ConcurrentHashMap();
        ArrayList arrayList = new ArrayList();
        arrayList.add(Z4.b_2.y);
        arrayList.add(Z4.a_2.d);
        arrayList.add(excluder);
        arrayList.addAll(emptyList);
        arrayList.add(Z4.b_2.o);
        arrayList.add(Z4.b_2.f);
        arrayList.add(Z4.b_2.c);
        arrayList.add(Z4.b_2.d);
        arrayList.add(Z4.b_2.e);
        X4.a_2       longAdapter =
                Z4.b_2.j;
        arrayList.add(new f3.e_2(long.class, Long.class,
                                 longAdapter, 25));
        X4.a_2 doubleAdapter = new X4.a_2();
        arrayList.add(new f3.e_2(double.class, Double.class, doubleAdapter, 25));
        X4.a_2 floatAdapter = new X4.a_2();
        arrayList.add(new f3.e_2(float.class, Float.class, floatAdapter, 25));
        arrayList.add(Z4.a_2.c);
        arrayList.add(Z4.b_2.g);
        arrayList.add(Z4.b_2.h);
        X4.a_2 atomicLongAdapter = new X4.a_2();
        arrayList.add(new v0_2(AtomicLong.class, atomicLongAdapter, 8, false));
        X4.a_2 atomicLongArrayAdapter = new X4.a_2();
        arrayList.add(new v0_2(AtomicLongArray.class, atomicLongArrayAdapter, 8, false));
        arrayList.add(Z4.b_2.i);
        arrayList.add(Z4.b_2.k);
        arrayList.add(Z4.b_2.p);
        arrayList.add(Z4.b_2.q);
        arrayList.add(
                new v0_2(BigDecimal.class, Z4.b_2.l, 8, false));
        arrayList.add(
                new v0_2(BigInteger.class, Z4.b_2.m, 8, false));
        arrayList.add(
                new v0_2(Y4.b_2.class, Z4.b_2.n, 8, false));
        arrayList.add(Z4.b_2.r);
        arrayList.add(Z4.b_2.s);
        arrayList.add(Z4.b_2.u);
        arrayList.add(Z4.b_2.v);
        arrayList.add(Z4.b_2.x);
        arrayList.add(Z4.b_2.t);
        arrayList.add(Z4.b_2.b);
        arrayList.add(Z4.a_2.b);
        arrayList.add(Z4.b_2.w);
        boolean extraTypesEnabled =
                a5.b_2.a;
        // The three a5.b_2 entries are added only when this flag is true, and then they sit after
        // Z4.b_2.w and before Z4.a_2.a.
        if (extraTypesEnabled) {
            arrayList.add(a5.b_2.c);
            arrayList.add(a5.b_2.b);
            arrayList.add(a5.b_2.d);
        }
        arrayList.add(Z4.a_2.a);
        arrayList.add(Z4.b_2.a);
        arrayList.add(new F4.f_2(11));
        arrayList.add(new g5.a_2(11));
        arrayList.add(new d5.a_2(11));
        arrayList.add(Z4.b_2.z);
        arrayList.add(new F4.f_2(12));
        Collections.unmodifiableList(arrayList);
    }

    /**
     * Chooses the container that later methods cast value to: kind 13 gives the ArrayList for
     * findHandlerFor2, 15 the HashMap for putAllValues, 26 the empty EnumMap for setState and
     * toString, and 5 an ArrayDeque. Any other kind gets the LinkedHashMap that addMigrations
     * expects.
     */
    public SettingsHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.value = new ArrayDeque<>();
                break;
            case 13:
                this.value = new ArrayList();
                break;
            case 15:
                this.value = new HashMap();
                break;
            case 26:
                this.value =
                        new EnumMap<q0_2, s3.h_2>(
                                q0_2.class);
                break;
            default:
                this.value = new LinkedHashMap();
                break;
        }
    }

    /**
     * Stores any object as value without checks, so the caller must pair the kind with an object
     * of the type the later methods cast to.
     */
    public SettingsHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    // Expects '1' followed by one state character per q0_2 value.
    public static SettingsHolder parseStates(String input) {
        EnumMap enumMap =
                new EnumMap(q0_2.class);
        if (input.length() <= q0_2.values().length ||
            input.charAt(0) != '1') {
            return new SettingsHolder(26);
        }
        q0_2[] values = q0_2.values();
        int length = values.length;
        int index = 0;
        int position = 1;
        // Walks q0_2 values in declaration order, taking one character each starting at index 1.
        // This matches the order toString writes them in, so the two round-trip.
        while (index < length) {
            q0_2 type = values[index];
            int nextPosition = position + 1;
            char charAt = input.charAt(position);
            s3.h_2[] states = s3.h_2.values();
            int stateCount = states.length;
            int stateIndex = 0;
            // A character that matches no state's v leaves the value UNSET rather than failing.
            s3.h_2 state = s3.h_2.UNSET;
            while (true) {
                if (stateIndex >= stateCount) {
                    break;
                }
                s3.h_2 candidate = states[stateIndex];
                if (candidate.v == charAt) {
                    state = candidate;
                    break;
                }
                stateIndex++;
            }
            enumMap.put(type, state);
            index++;
            position = nextPosition;
        }
        return new SettingsHolder(enumMap);
    }

    /**
     * Copies into a fresh EnumMap so that later setState or setStateFromCode calls change this
     * holder's map and not the caller's.
     */
    public SettingsHolder(EnumMap states) {
        this.kind = 26;
        EnumMap<q0_2, s3.h_2> enumMap =
                new EnumMap<>(q0_2.class);
        this.value = enumMap;
        enumMap.putAll(states);
    }

    /**
     * Keeps only request as value; accept later writes it into the outgoing Parcel.
     */
    public SettingsHolder(Y2.g_2 source, Y2.a_2 request) {
        this.kind = 16;
        this.value = request;
    }

    /**
     * Leaves value null until it is assigned directly; until then get() throws
     * IllegalStateException for any kind other than 20.
     */
    public SettingsHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 11 wraps a platform ContentInfo.Builder; setFlags, setLinkUri, setExtras and build all
     * forward to it, so they only work on this kind.
     */
    public SettingsHolder(ClipData clipData, int flags) {
        this.kind  = 11;
        this.value =
                new ContentInfo.Builder(clipData, flags);
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) this.value).setFlags(flags);
    }

    /**
     * Kind 20 expects value to be a ProvidedValue and returns a new ProvidedInstance around its
     * inner value on each call. Every other kind treats value as a Provider and delegates to it.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 20:
                return new ProvidedInstance((ProvidedValue) ((ProvidedValue) this.value).value);
            default:
                Provider provider = (Provider) this.value;
                if (provider != null) {
                    return provider.get();
                }
                throw new IllegalStateException();
        }
    }

    /**
     * Builds a two-level index from start version to a TreeMap of end version to migration, so end
     * versions for one start stay sorted. For example, 1->2 then 1->3 gives {1: {2: m12, 3: m13}}.
     * A second migration with the same start and end replaces the first after a "ROOM" warning, so
     * the last one passed wins.
     */
    public final void addMigrations(
            Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            int startVersion      = migration.startVersion;
            LinkedHashMap linkedHashMap =
                    (LinkedHashMap) this.value;
            Integer             startKey = startVersion;
            Object              obj =
                    linkedHashMap.get(startKey);
            // The inner map is created the first time a start version is seen, which also fixes
            // that start's place in the LinkedHashMap iteration order.
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(startKey, obj);
            }
            TreeMap treeMap         = (TreeMap) obj;
            int     endVersion      = migration.endVersion;
            if (treeMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion))
                              + " with " + migration);
            }
            treeMap.put(endVersion, migration);
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Panels are matched against the root menu, so closing a submenu is handled by the panel
        // that owns its root.
        MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        WindowDelegate    delegate      = (WindowDelegate) this.value;
        PanelFeatureState[]  panels        = delegate.g0;
        // A null panel array is treated as empty, which leaves panel null and makes the method do
        // nothing.
        int    length        = panels != null ? panels.length : 0;
        int    index         = 0;
        PanelFeatureState    panel;
        while (true) {
            if (index >= length) {
                panel = null;
                break;
            }
            panel = panels[index];
            // The first panel whose h is this menu wins; null slots are skipped.
            if (panel != null && panel.h == menu) {
                break;
            }
            index++;
        }
        if (panel != null) {
            // For a submenu, delegate.s runs on the panel before delegate.u, and u always gets
            // true. A root menu passes the caller's allMenusAreClosing through instead.
            if (isSubMenu) {
                delegate.s(panel.a, panel, rootMenu);
                delegate.u(panel, true);
            } else {
                delegate.u(panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat((
                ((ContentInfo.Builder) this.value).build()));
    }

    /**
     * Same write as putString, but through value, so it also works on instances whose value was
     * set to preferences by the two-argument constructor. apply() updates memory at once and saves
     * to disk in the background.
     */
    public final void putString2(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "data");
        ((SharedPreferences) this.value).edit().putString(
                key, value).apply();
    }

    @Override
    public void accept(Object client, Object result) throws RemoteException {
        // Parcel data must be read back in the order it was written, so the interface token, then
        // the callback bound to this task, then the stored request must keep this order.
        BaseGmsClient service      = (Y2.h_2) client;
        TaskCompletionSource   task         = (TaskCompletionSource) result;
        Y2.f_2 callback     =
                new Y2.f_2(task, 0);
        K5_2   binder       =
                (Y2.e_2) service.getService();
        Parcel parcel       = Parcel.obtain();
        parcel.writeInterfaceToken(binder.x);
        g3.b_2.d(parcel, callback);
        g3.b_2.c(parcel, (Y2.a_2) this.value);
        binder.V(parcel, 1);
    }

    /**
     * InputStream.skip may return 0 without being at the end, so a single read() tells a stall
     * from end of stream. Returns the bytes actually skipped: asking for 10 from a 4-byte stream
     * skips 4, then read() gives -1 and 4 is returned. Zero or negative counts return 0.
     */
    @Override
    public long skip(
            long count) throws IOException {
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.value;
            long        skip        = inputStream.skip(remaining);
            if (skip > 0) {
                remaining -= skip;
            } else if (inputStream.read() != -1) {
                remaining--;
            } else {
                break;
            }
        }
        return count - remaining;
    }

    /**
     * Returns the stored string, or value when the key is absent, read through value rather than
     * the sharedPreferences field.
     */
    public final String getStringOrDefault(String key,
            String             value) {
        Intrinsics.checkNotNullParameter(value, "defaultValue");
        return String.valueOf(
                ((SharedPreferences) this.value).getString(key,
                                                           value));
    }

    /**
     * True only when the w string is null or empty and logger.C(3) also returns true; a non-empty
     * w returns false without asking the logger.
     */
    public final boolean isDataEmpty() {
        h0_2 measurement = (h0_2) this.value;
        if (TextUtils.isEmpty(measurement.w)) {
            M_2 logger = measurement.D;
            h0_2.e(logger);
            if (logger.C(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e(String appId, String name,
            Bundle                        bundle) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        j1_2    scion   =
                (j1_2) this.value;
        if (isEmpty) {
            h0_2 measurement = scion.G;
            if (measurement != null) {
                M_2 logger =
                        measurement.D;
                h0_2.e(logger);
                logger.B.g(
                        "AppId not known when logging event", name);
                return;
            }
        } else {
            scion.l().D(
                    new PostedTask(this, appId, name, bundle));
        }
    }

    /**
     * Locks on the class, not the instance, so every holder sharing the database hands out IDs one
     * at a time. The read and the increment share one transaction, so a failure between them
     * leaves the stored counter unchanged.
     */
    public final int nextJobSchedulerId(int deletePreviousJobId) {
        int result;
        synchronized (SettingsHolder.class) {
            WorkDatabase workDatabase =
                    (WorkDatabase) this.value;
            workDatabase.beginTransaction();
            int currentId;
            try {
                Long storedId =
                        workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                result = 0;
                // A missing counter counts as 0, and the stored long is narrowed with intValue.
                currentId =
                        storedId != null ? storedId.intValue() : 0;
                int nextId;
                // Wraps to 0 instead of overflowing past Integer.MAX_VALUE.
                if (currentId == Integer.MAX_VALUE) {
                    nextId = 0;
                } else {
                    nextId = currentId + 1;
                }
                workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) nextId));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            // IDs inside [0, deletePreviousJobId] are returned as read. For example, stored 5 with
            // bound 10 returns 5 and leaves 6. Stored 11 with bound 10 (or a negative value)
            // resets the counter to 1 and returns 0, and an absent counter also returns 0 with 1
            // left stored.
            if (currentId >= 0 &&
                currentId <= deletePreviousJobId) {
                result = currentId;
            } else {
                ((WorkDatabase) this.value).preferenceDao().insertPreference(
                        new Preference("next_job_scheduler_id", 1L));
            }
        }
        return result;
    }

    /**
     * Copies each entry into the HashMap held in value. Nulls, boxed primitives, Strings and their
     * boxed arrays are stored as they are. Primitive arrays are turned into boxed copies, so
     * int[]{1, 2} is stored as Integer[]{1, 2}. Any other type, such as Short or char[], throws
     * IllegalArgumentException naming the key, and entries copied before it stay in the map.
     */
    public final void putAllValues(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str  = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap map2 = (HashMap) this.value;
            if (value == null) {
                map2.put(str, null);
            } else {
                Class<?> type = value.getClass();
                // Compares exact classes, so a subclass or any type not listed here falls through
                // to the primitive-array checks.
                if (type != Boolean.class &&
                    type != Byte.class &&
                    type != Integer.class &&
                    type != Long.class &&
                    type != Float.class &&
                    type != Double.class &&
                    type != String.class &&
                    type != Boolean[].class &&
                    type != Byte[].class &&
                    type != Integer[].class &&
                    type != Long[].class &&
                    type != Float[].class &&
                    type != Double[].class && type != String[].class) {
                    if (type == boolean[].class) {
                        boolean[] zArr       = (boolean[]) value;
                        String    dataTag    = WorkDataLog.TAG;
                        Boolean[] booleanArr =
                                new Boolean[zArr.length];
                        for (int i8 = 0; i8 < zArr.length; i8++) {
                            booleanArr[i8] = Boolean.valueOf(zArr[i8]);
                        }
                        map2.put(str, booleanArr);
                    } else if (type == byte[].class) {
                        byte[] bArr =
                                (byte[]) value;
                        String dataTag = WorkDataLog.TAG;
                        Byte[] bArr2 = new Byte[bArr.length];
                        for (int i9 = 0; i9 < bArr.length; i9++) {
                            bArr2[i9] = Byte.valueOf(bArr[i9]);
                        }
                        map2.put(str, bArr2);
                    } else if (type == int[].class) {
                        int[] iArr =
                                (int[]) value;
                        String dataTag = WorkDataLog.TAG;
                        Integer[] numArr = new Integer[iArr.length];
                        for (int i10 = 0; i10 < iArr.length; i10++) {
                            numArr[i10] = Integer.valueOf(iArr[i10]);
                        }
                        map2.put(str, numArr);
                    } else if (type == long[].class) {
                        long[] jArr  = (long[]) value;
                        String dataTag = WorkDataLog.TAG;
                        Long[] longArr =
                                new Long[jArr.length];
                        for (int i11 = 0; i11 < jArr.length; i11++) {
                            longArr[i11] = Long.valueOf(jArr[i11]);
                        }
                        map2.put(str, longArr);
                    } else if (type == float[].class) {
                        float[] fArr   = (float[]) value;
                        String  dataTag = WorkDataLog.TAG;
                        Float[] floatArr =
                                new Float[fArr.length];
                        for (int i12 = 0; i12 < fArr.length; i12++) {
                            floatArr[i12] = Float.valueOf(fArr[i12]);
                        }
                        map2.put(str, floatArr);
                    } else {
                        // double[] is the last accepted array type; everything else reaching this
                        // point is rejected.
                        if (type != double[].class) {
                            throw new IllegalArgumentException(
                                    "Key " + str + " has invalid type " + type);
                        }
                        double[] dArr =
                                (double[]) value;
                        String dataTag = WorkDataLog.TAG;
                        Double[] dArr2 = new Double[dArr.length];
                        for (int i13 = 0; i13 < dArr.length; i13++) {
                            dArr2[i13] = Double.valueOf(
                                    dArr[i13]);
                        }
                        map2.put(str, dArr2);
                    }
                } else {
                    map2.put(str, value);
                }
            }
        }
    }

    /**
     * Each call builds a new D1.k_2 from the b and c fields of the held D1.n_2, so callers never
     * share an instance.
     */
    @Override
    public Object newObject() {
        D1.n_2 holder =
                (D1.n_2) this.value;
        return new D1.k_2((R2.i) holder.b, (f3.e_2) holder.c);
    }

    public final void putBoolean2(String key,
            boolean                      flag) {
        ((SharedPreferences) this.value).edit().putBoolean(
                key, flag).apply();
    }

    /**
     * The first entry whose class a is a supertype of (or equal to) cls wins, so registration
     * order decides between overlapping entries. With an Object entry ahead of a String entry,
     * String gets the Object encoder. Returns null when nothing matches, and the method lock
     * guards against concurrent changes to the list.
     */
    public final synchronized ResourceEncoder findHandlerFor2(Class cls) {
        int size = ((ArrayList) this.value).size();
        for (int index = 0; index < size; index++) {
            EncoderEntry entry       =
                    (EncoderEntry) ((ArrayList) this.value).get(index);
            if (entry.a.isAssignableFrom(cls)) {
                return entry.b;
            }
        }
        return null;
    }

    /**
     * Replaces any earlier state for this type; toString shows the change at once.
     */
    public final void setState(q0_2 type,
            s3.h_2                 state) {
        ((EnumMap) this.value).put(type, state);
    }

    /**
     * Used as the fetcher factory for the AssetUriLoader created in build, which passes this
     * holder in as the factory.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assetManager,
        String assetPath) {
        return new FileDescriptorAssetPathFetcher(assetManager, assetPath);
    }

    /**
     * The child's vertical end includes its bottom decoration and bottom margin. For example,
     * bottom 200 with decoration 8 and margin 4 gives 212.
     */
    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getBottom() + ((RecyclerView.LayoutManager) this.value).getBottomDecorationHeight(view)
               + layoutParams.bottomMargin;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        return new AssetUriLoader((AssetManager) this.value, this);
    }

    /**
     * Logs success, then, only when the O8 flag is on, sends an "sgs" ping with the current Y
     * counter. Setting X afterwards stops t from scheduling further retries.
     */
    @Override
    public void n(Object result) {
        I2.n_2 webView = (I2.n_2) result;
        C2.k_2.d("Initialized webview successfully for SDKCore.");
        M7_2 enabledFlag = Q7_2.O8;
        if ((Boolean) y2.q_2.d.c.a(enabledFlag)) {
            Pair[]  pairs     = new Pair[5];
            I2.g_2  generator = (I2.g_2) this.value;
            ml      pingLogger = generator.G;
            pairs[0] = new Pair<>("se", "query_g");
            pairs[1] = new Pair<>("ad_format", "BANNER");
            pairs[2] = new Pair<>("rtype", Integer.toString(6));
            pairs[3] = new Pair<>("scar", "true");
            pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.Y.get()));
            PingHelper.ping(pingLogger, "sgs", pairs);
            generator.X.set(true);
        }
    }

    /**
     * Saves the code under "language_code" and then applies the locale to the given context, so
     * the choice is applied now and also kept for later reads of that key.
     */
    public final void setLanguage(ContextWrapper contextWrapper,
            String                               language) {
        Intrinsics.checkNotNullParameter(language, "language");
        ((SharedPreferences) this.value).edit().putString(
                "language_code", language).apply();
        LocaleUtils.setLocale(contextWrapper, language);
    }

    @Override
    public int getUInt16() throws IOException {
        // Java evaluates operands left to right, so the first byte read is the high byte. Bytes
        // 0x12 then 0x34 give 0x1234. getUInt8() throws at end of stream, so a single trailing byte
        // fails.
        return (getUInt8() << 8) | getUInt8();
    }

    /**
     * Maps known codes to states: -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to
     * INITIALIZATION. Any other code stores UNSET.
     */
    public final void setStateFromCode(
            q0_2 type,
            int                         code) {
        s3.h_2 state = s3.h_2.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    state = s3.h_2.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        state = s3.h_2.INITIALIZATION;
                    }
                } else {
                    state = s3.h_2.API;
                }
            } else {
                state = s3.h_2.API;
            }
        } else {
            state = s3.h_2.TCF;
        }
        ((EnumMap) this.value).put(type, state);
    }

    /**
     * Only a root menu is reported to the window callback, and only when a0 is set and l0 is not.
     * Submenus fall through. Always returns true.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        if (subMenu == subMenu.getRootMenu()) {
            WindowDelegate delegate = (WindowDelegate) this.value;
            if (delegate.a0) {
                Window.Callback callback = delegate.G.getCallback();
                if (callback != null &&
                    !delegate.l0) {
                    callback.onMenuOpened(108, subMenu);
                }
            }
        }
        return true;
    }

    /**
     * Sends an "sgf" ping whose Y value is read before the counter is incremented below, so it
     * shows the attempts made before this failure.
     */
    @Override
    public void t(Throwable th) {
        x2.i.A.g.h(
                "SignalGeneratorImpl.initializeWebViewForSignalCollection",
                th);
        Pair[]            pairs     = new Pair[6];
        I2.g_2            generator =
                (I2.g_2) this.value;
        ml pingLogger     =
                generator.G;
        pairs[0] = new Pair<>("sgf_reason", th.getMessage());
        pairs[1] = new Pair<>("se", "query_g");
        pairs[2] = new Pair<>("ad_format", "BANNER");
        pairs[3] = new Pair<>("rtype", Integer.toString(6));
        pairs[4] = new Pair<>("scar", "true");
        AtomicInteger atomicInteger;
        pairs[5] = new Pair<>("sgi_rn",
                Integer.toString((atomicInteger = generator.Y).get()));
        PingHelper.ping(pingLogger, "sgf", pairs);
        C2.k_2.g("Failed to initialize webview for loading SDKCore. ",
                   th);
        M7_2 enabledFlag =
                Q7_2.O8;
        y2.q_2 config =
                y2.q_2.d;
        // Retries only while the O8 flag is on and no success has set X. With P8 at 3, failures
        // that see counts 0, 1 and 2 call U3 again, and the fourth failure sees 3 and stops.
        if ((Boolean) config.c.a(enabledFlag) && !generator.X.get()) {
            int attempt = atomicInteger.getAndIncrement();
            M7_2 maxAttemptsFlag = Q7_2.P8;
            if (attempt < ((Integer) config.c.a(maxAttemptsFlag)).intValue()) {
                generator.U3();
            }
        }
    }

    /**
     * Keeps reading until byteCount bytes are in buffer or the stream ends, so a short
     * InputStream.read does not cut the result short. If 8 are requested and 5 arrive before the
     * end, it returns 5. It throws EndOfFileException only when the end comes before any byte,
     * while byteCount 0 returns 0 without reading. The buffer must hold at least byteCount bytes.
     */
    @Override
    public int read(int byteCount, byte[] buffer) throws IOException {
        int eof = -1;
        int iRead = 0;
        int offset = 0;
        while (offset < byteCount) {
            iRead = ((InputStream) this.value)
                                .read(buffer, offset,
                                      byteCount - offset);
            if (iRead == eof) {
                break;
            }
            offset += iRead;
        }
        if (offset == 0 && iRead == eof) {
            throw new EndOfFileException();
        }
        return offset;
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.value).getChildAt(index);
    }

    /**
     * Kind 17 describes a Calendar/GregorianCalendar pairing with its adapter. Kind 26 writes "1"
     * followed by one v character per q0_2 value in declaration order, using UNSET for missing
     * entries, which is the form parseStates reads back.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                return "Factory[type=" + Calendar.class.getName() + "+" +
                       GregorianCalendar.class.getName() +
                       ",adapter=" + ((X4.a_2) this.value) + "]";
            case 26:
                StringBuilder sb =
                        new StringBuilder("1");
                for (q0_2 type : q0_2.values()) {
                    s3.h_2            state =
                            (s3.h_2) ((EnumMap) this.value).get(type);
                    if (state == null) {
                        state = s3.h_2.UNSET;
                    }
                    sb.append(state.v);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) this.value).getPaddingTop();
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.value).setLinkUri(uri);
    }

    /**
     * Mirror of getChildEnd: top minus top decoration minus top margin. Top 100 with decoration 8
     * and margin 4 gives 88.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getTop() - ((RecyclerView.LayoutManager) this.value).getTopDecorationHeight(view)
               - layoutParams.topMargin;
    }

    /**
     * The usable area ends at the padding line, so padding is excluded from the parent's bounds.
     */
    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.value;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    /**
     * InputStream.read yields 0 to 255 or -1, so the result is unsigned and end of stream becomes
     * an exception instead of a value.
     */
    @Override
    public short getUInt8() throws IOException {
        int read = ((InputStream) this.value).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfFileException();
    }

    /**
     * Offers the item to e0 first and to the g0 click listener chain only if e0 declines. A null
     * listener or a null g0 returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ToolbarMenuCallbacks  listener = (ToolbarMenuCallbacks) this.value;
        boolean handled  = false;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarMenuCallbacks) listener).v;
            boolean consumed;
            if (listener.e0.onMenuItemSelected(item)) {
                consumed = true;
            } else {
                Toolbar.OnMenuItemClickListener itemListener = listener.g0;
                consumed = itemListener != null
                        ? ((ToolbarActionBar) ((ToolbarItemClickListener) itemListener).w).b.v.onMenuItemSelected(0, item)
                        : false;
            }
            if (consumed) {
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Clears every pending hover callback first, so only the newest hover can fire. The task is
     * posted 200 ms ahead with the menu as its token, which lets onItemHoverExit cancel just that
     * menu's task.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingMenuPopup   popup   = (CascadingMenuPopup) this.value;
        Handler handler = popup.A;
        handler.removeCallbacksAndMessages(null);
        ArrayList menuInfos = popup.C;
        int size = menuInfos.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((CascadingMenuInfo) menuInfos.get(index)).b) {
                break;
            }
            index++;
        }
        // A menu not in popup.C gets no delayed task.
        if (index == -1) {
            return;
        }
        index++;
        // The entry after the hovered menu is passed along, or null when the hovered menu is last.
        CascadingMenuInfo nextInfo = index < menuInfos.size() ? (CascadingMenuInfo) menuInfos.get(index) : null;
        PostedTask hoverTask = new PostedTask(this, nextInfo, item, menu, 11, false);
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.A.postAtTime(hoverTask, menu, uptime);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.value).setExtras(bundle);
    }

    /**
     * Removes only callbacks tokened with this menu, leaving other menus' pending work in place.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingMenuPopup) this.value).A.removeCallbacksAndMessages(menu);
    }

    /**
     * Forwards the mode change only when the Q callback is set.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback callback = ((ToolbarMenuCallbacks) this.value).Q;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Writes through the field set by the Context constructor; apply() saves to disk in the
     * background.
     */
    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "data");
        this.sharedPreferences.edit().putString(
                key, value).apply();
    }

    /**
     * Returns the stored string, or value when the key is absent.
     */
    public final String getString(String key,
            String             value) {
        Intrinsics.checkNotNullParameter(value, "defaultValue");
        return String.valueOf(
                this.sharedPreferences.getString(key,
                                                 value));
    }

    /**
     * Shares the same background save as the other preference writes, so a read right afterwards
     * still sees the new value from memory.
     */
    public final void putBoolean(String key,
            boolean                      flag) {
        this.sharedPreferences.edit().putBoolean(
                key, flag).apply();
    }
}
