/*
 * Robolectric tests for the screen that shows one saved scan. Each test saves a ScanResult through
 * ScanViewModel.insert, opens ShowScannedQrActivity with the returned id in the "qr_code_id"
 * extra, and lets the main looper run so the record loads. The tests then read the bound views,
 * the clipboard and the next started intent. The helpers share the repository from the app's
 * component graph. The static double-tap time is reset before each test and the test clock is
 * advanced before each screen opens, so taps are not dropped as repeats.
 */
package com.syneza.qrscannerapp1;

import static com.syneza.qrscannerapp1.ScanFlowTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneza.qrscannerapp1.app.MyApp;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;
import com.syneza.qrscannerapp1.viewModels.ScanViewModel;

import java.time.Duration;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.ui.callbacks.AppComponent;
import app.util.AppActionsKt;
import data.Repository;
import databinding.ScanResultBinding;
import model.ScanResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** A saved scan opens on the scanned-result screen, parsed by type, with its actions. */
@RunWith(RobolectricTestRunner.class)
public class ScannedResultTest {
    /**
     * Comes from the same component graph the app uses, so rows written or read here are the ones
     * the activity sees.
     */
    private Repository repository;

    @Before
    public void setUp() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        repository = ((AppComponent) app.generatedComponent()).repository();
        // The last tap time is static and survives from earlier tests while the test clock
        // restarts, so a stale value could make the first tap look like a double tap.
        AppActionsKt.setLastClickTime(0L);
        // No page-title fetch over the network here.
        app.getSharedPreferences("qrscannerapp1", 0).edit().putBoolean("is_url_info", false).commit();
    }

    @After
    public void tearDown() {
        // Passing null drops the UTC default set by the type-parsing test, so later tests see the
        // JVM's own zone again.
        TimeZone.setDefault(null);
    }

    /** Saves a scan as the scan screen does (ScanViewModel.insert) and opens its result screen. */
    private ShowScannedQrActivity open(String content, String format, String type) {
        // The id is 0 and the later fields are zero, null or false, so the record starts
        // unfavourited; insert returns the id the screen then loads.
        ScanResult scan = new ScanResult(0, content, System.currentTimeMillis(), format, type, 0, 0, null, null, 0, 0L, false);
        int id = new ScanViewModel(repository).insert(scan);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowScannedQrActivity.class).putExtra("qr_code_id", id);
        // Time passes after the reset tap time before the screen exists, so its first tap is
        // outside the double-tap window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ShowScannedQrActivity activity = Robolectric.buildActivity(ShowScannedQrActivity.class, intent).setup().get();
        // Loading the record by id and binding it run as posted work, so the views are only filled
        // after the looper has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static ScanResultBinding binding(ShowScannedQrActivity activity) {
        // getBinding returns a general type, so it is cast to the generated binding for this
        // layout.
        return (ScanResultBinding) activity.getBinding();
    }

    /** Taps the action row with this title, as shown. */
    private static void clickRow(ShowScannedQrActivity activity, String title) {
        // Rows are matched by their shown title, not by position, so a change in row order does
        // not break the tests.
        RecyclerView list = binding(activity).resultList;
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // each row is scrolled to and the looper runs before it is read.
            list.scrollToPosition(i); // the row list scrolls sideways, as a user would scroll it
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            CharSequence rowTitle = ((TextView) row.findViewById(R.id.tvActionTitle)).getText();
            titles.append(rowTitle).append('|');
            if (title.contentEquals(rowTitle)) {
                click(row);
                return;
            }
        }
        // The titles seen so far, joined by '|', go into the failure message, so a renamed row
        // shows what was there instead.
        throw new AssertionError("no row " + title + " in " + titles);
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Null means nothing was ever copied, which is how the default-off auto-copy is checked.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void urlResultIsShownCopiedOpenedAndMarkedFavourite() {
        ShowScannedQrActivity activity = open("https://example.com/page", "QR_CODE", "URL");
        StartAppTest.show(activity);
        assertEquals("URL", binding(activity).tvType.getText().toString());
        assertEquals("https://example.com/page", binding(activity).tvResult.getText().toString());

        assertNull("auto-copy is off by default", clipboard());
        click(binding(activity).copyButton);
        assertEquals("https://example.com/page", clipboard());

        clickRow(activity, "URL");
        Intent view = StartAppTest.next(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/page", view.getDataString());

        long before = System.currentTimeMillis();
        click(binding(activity).favoriteButton);
        assertTrue(binding(activity).favoriteButton.isSelected());
        // Reads the row back from storage, so the test checks the saved flag and time, not only
        // the button's state.
        ScanResult stored = repository.dao.getById(activity.getScanResult().id);
        assertEquals(1, stored.favorite);
        // The favourite time must be at least the clock reading taken just before the tap, which
        // shows it was set by the tap.
        assertTrue(stored.favoriteTime >= before);
    }

    /**
     * Each type's content as the scan saves it (type as the decoder names it): the text shown and
     * auto-copied (is_enable_clipboard on), and the action row's intent with its parsed fields.
     */
    @Test
    public void eachTypeIsParsedShownAutoCopiedAndItsActionCarriesTheParsedFields() {
        // The calendar case expects fixed clock times in its shown text, so the zone is pinned
        // here and reset in tearDown.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // With auto-copy on, opening each screen copies the shown text, which the loop checks
        // before any action runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("qrscannerapp1", 0).edit().putBoolean("is_enable_clipboard", true).commit();
        String[][] cases = {
                // content, format, type, text shown, action row, intent action, expected fields
                {"WIFI:S:HomeNet;T:WPA;P:secret123;;", "QR_CODE", "Wifi", "Network Name: HomeNet\nType: WPA\nPassword: secret123", "Copy password", "clipboard", "secret123"},
                {"MATMSG:TO:ann@example.com;SUB:Hi;BODY:Hello;;", "QR_CODE", "Email", "ann@example.com\nHi\nHello", "Send email", Intent.ACTION_SENDTO, "android.intent.extra.EMAIL=ann@example.com|android.intent.extra.SUBJECT=Hi|android.intent.extra.TEXT=Hello"},
                {"SMSTO:+15551234:Hello there", "QR_CODE", "SMS", "+15551234\nHello there", "Send SMS", Intent.ACTION_SENDTO, "data=sms:+15551234|sms_body=Hello there"},
                {"tel:+15550001", "QR_CODE", "Phone", "+15550001", "Call", Intent.ACTION_DIAL, "data=tel:+15550001"},
                {"BEGIN:VCARD\nVERSION:3.0\nN:Doe;John\nFN:John Doe\nTEL:+15552222\nEMAIL:john@doe.com\nEND:VCARD", "QR_CODE", "Contact", "John Doe\n+15552222\njohn@doe.com", "Add to contacts", Intent.ACTION_INSERT_OR_EDIT, "name=John Doe|phone=+15552222|email=john@doe.com"},
                {"MECARD:N:Doe,John;TEL:+15553333;EMAIL:jd@example.com;;", "QR_CODE", "Contact", "John Doe\n+15553333\njd@example.com", "Call", Intent.ACTION_DIAL, "data=tel:+15553333"},
                {"BIZCARD:N:Jane;X:Roe;T:CEO;C:Acme;B:+15554444;E:jr@acme.com;;", "QR_CODE", "Contact", "Jane Roe\nAcme\n+15554444\njr@acme.com", "Send email", Intent.ACTION_SENDTO, "android.intent.extra.EMAIL=jr@acme.com"},
                {"BEGIN:VEVENT\nSUMMARY:Team meeting\nDTSTART:20250301T100000Z\nDTEND:20250301T110000Z\nLOCATION:Room 1\nDESCRIPTION:Plans\nEND:VEVENT", "QR_CODE", "Calendar",
                        "Team meeting\n01 Mar 2025 10:00 AM\n01 Mar 2025 11:00 AM\nRoom 1\nPlans", "Add to calendar", Intent.ACTION_INSERT, "title=Team meeting|eventLocation=Room 1|description=Plans|beginTime=1740823200000|endTime=1740826800000"},
                {"geo:48.8583,2.2945", "QR_CODE", "Geo", "48.8583 , 2.2945", "Get directions", Intent.ACTION_VIEW, "data=https://www.google.com/maps/dir/?api=1&destination=48.8583%2C2.2945"},
                {"geo:48.8583,2.2945", "QR_CODE", "Geo", "48.8583 , 2.2945", "Open in map", Intent.ACTION_VIEW, "data=https://www.google.com/maps/search/?api=1&query=48.8583%2C2.2945"},
                {"9780306406157", "EAN_13", "ISBN", "9780306406157", "Product", Intent.ACTION_WEB_SEARCH, "query=9780306406157"},
                {"hello world", "QR_CODE", "Text", "hello world", "Share", Intent.ACTION_SEND, "android.intent.extra.TEXT=hello world"},
        };
        for (String[] c : cases) {
            ShowScannedQrActivity activity = open(c[0], c[1], c[2]);
            // Lines may be split between the result and description views, so they are joined with
            // a newline, and the newline is only added when the description has text.
            String shown = binding(activity).tvResult.getText() + (binding(activity).tvDescription.getText().length() > 0 ? "\n" + binding(activity).tvDescription.getText() : "");
            assertEquals(c[0], c[3], shown);
            // The auto-copied text must equal the whole shown text, result and description lines
            // together.
            assertEquals("auto-copy of " + c[0], c[3], clipboard());
            clickRow(activity, c[4]);
            // The "clipboard" marker is for actions that copy instead of opening a screen; for the
            // Wi-Fi case only the password "secret123" must then be on the clipboard.
            if (c[5].equals("clipboard")) {
                assertEquals(c[6], clipboard());
                continue;
            }
            Intent intent = StartAppTest.next(activity);
            // Some actions wrap their intent in a chooser; the real intent is taken from
            // EXTRA_INTENT before its action and fields are checked.
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(c[0], c[5], intent.getAction());
            // Each expected field is "key=value" and fields are split on '|'. For example
            // "sms_body=Hello there" gives key "sms_body" and value "Hello there", read from the
            // extras.
            for (String field : c[6].split("\\|")) {
                // Only the first '=' ends the key, so values such as the map query, which contain
                // '=', stay whole.
                String key = field.substring(0, field.indexOf('='));
                // The key "data" means the intent's data URI; every other key is looked up in the
                // extras.
                Object value = key.equals("data") ? intent.getDataString() : intent.getExtras().get(key);
                // Array extras such as the e-mail recipients are joined with commas, so one
                // recipient compares as its plain address.
                if (value instanceof String[]) value = String.join(",", (String[]) value);
                assertEquals(c[0] + " " + key, field.substring(key.length() + 1), String.valueOf(value).trim());
            }
        }
    }

    /** A record that is gone closes the screen; Wi-Fi content that does not parse shows as saved, with no action. */
    @Test
    public void aMissingRecordClosesTheScreenAndUnparsedContentShowsRaw() {
        // Content with the Wi-Fi prefix but no fields does not parse, so the screen shows it
        // exactly as saved.
        ShowScannedQrActivity broken = open("WIFI:no network here", "QR_CODE", "Wifi");
        assertEquals("WIFI:no network here", binding(broken).tvResult.getText().toString());
        clickRow(broken, "Wi-Fi");
        // Tapping the Wi-Fi row starts nothing and the screen stays open.
        assertNull(shadowOf(broken).getNextStartedActivity());
        assertFalse(broken.isFinishing());

        ScanResult gone = repository.dao.getById(broken.getScanResult().id);
        // The row is deleted before a new screen is built for the same id, so loading finds no
        // record.
        repository.dao.delete(Arrays.asList(gone));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowScannedQrActivity.class).putExtra("qr_code_id", gone.id);
        ShowScannedQrActivity closed = Robolectric.buildActivity(ShowScannedQrActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The screen closes on its own only after the looper has run the load.
        assertTrue(closed.isFinishing());
    }
}
