/*
 * Launches one of four screens from MainScanActivity, chosen by destination. 0 opens
 * HistoryActivity with is_favourite true, 1 opens it with is_favourite false, 2 opens
 * CreateBarcodeQrCodeActivity, and any other value opens SettingActivity. The two history cases
 * build their single extra from a one-element Pair array and copy it into the Intent by checking
 * the value's runtime type. Every case starts the activity from the stored MainScanActivity and
 * returns Unit.
 */
package app.scan.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.syneza.qrscannerapp1.ui.activities.HistoryActivity;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.SettingActivity;
import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {

    /**
     * Values 0 to 2 select fixed screens; every other value, including negatives, opens settings.
     */
    public final int destination;

    public final MainScanActivity activity;

    public NavigationAction(MainScanActivity mainScanActivity, int destination) {
        this.destination = destination;
        this.activity = mainScanActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        switch (this.destination) {
            case 0:
                int favouritesCompanionId = MainScanActivity.COMPANION_ID;
                // The single extra is held as a Pair so it goes through the same type dispatch
                // that any Pair value would.
                Pair[] extras = {new Pair("is_favourite", Boolean.TRUE)};
                Intent intent = new Intent(activity, (Class<?>) HistoryActivity.class);
                Pair extra = extras[0];
                String str = (String) extra.getFirst();
                Object obj = extra.getSecond();
                // The value's runtime type picks the putExtra overload. Here it is a Boolean, so
                // the Boolean branch stores true; a value of a type outside the six checked would
                // add no extra at all.
                if (obj instanceof Integer) {
                    intent.putExtra(str, ((Number) obj).intValue());
                } else if (obj instanceof String) {
                    intent.putExtra(str, (String) obj);
                } else if (obj instanceof Boolean) {
                    intent.putExtra(str, ((Boolean) obj).booleanValue());
                } else if (obj instanceof Float) {
                    intent.putExtra(str, ((Number) obj).floatValue());
                } else if (obj instanceof Double) {
                    intent.putExtra(str, ((Number) obj).doubleValue());
                } else if (obj instanceof Long) {
                    intent.putExtra(str, ((Number) obj).longValue());
                }
                // Started from an Activity context, so the Intent needs no new-task flag.
                activity.startActivity(intent);
                return unit;
            case 1:
                int historyCompanionId = MainScanActivity.COMPANION_ID;
                // Same steps as the favourites case, except that the flag is false, so
                // HistoryActivity receives is_favourite as false rather than finding no extra.
                Pair[] extras2 = {new Pair("is_favourite", Boolean.FALSE)};
                Intent intent2 = new Intent(activity, (Class<?>) HistoryActivity.class);
                Pair extra2 = extras2[0];
                String str2 = (String) extra2.getFirst();
                Object obj2 = extra2.getSecond();
                if (obj2 instanceof Integer) {
                    intent2.putExtra(str2, ((Number) obj2).intValue());
                } else if (obj2 instanceof String) {
                    intent2.putExtra(str2, (String) obj2);
                } else if (obj2 instanceof Boolean) {
                    intent2.putExtra(str2, ((Boolean) obj2).booleanValue());
                } else if (obj2 instanceof Float) {
                    intent2.putExtra(str2, ((Number) obj2).floatValue());
                } else if (obj2 instanceof Double) {
                    intent2.putExtra(str2, ((Number) obj2).doubleValue());
                } else if (obj2 instanceof Long) {
                    intent2.putExtra(str2, ((Number) obj2).longValue());
                }
                activity.startActivity(intent2);
                return unit;
            case 2:
                int createCompanionId = MainScanActivity.COMPANION_ID;
                activity.startActivity(new Intent(activity, (Class<?>) CreateBarcodeQrCodeActivity.class));
                return unit;
            default:
                int settingsCompanionId = MainScanActivity.COMPANION_ID;
                activity.startActivity(new Intent(activity, (Class<?>) SettingActivity.class));
                return unit;
        }
    }
}
