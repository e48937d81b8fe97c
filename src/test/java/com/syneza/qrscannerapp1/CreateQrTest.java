/*
 * Exercises the QR side of the create flow with Robolectric. The hub test opens the text form from
 * the QR list. The payload test fills each QR form, taps its create control and reads back the
 * database row named by the started screen's intent. The refusal test checks each form's toast for
 * empty or invalid input, and that no screen starts and no row with id 1 exists. A @Before method
 * resets the app's click timer, and click then idles a second before each tap. savedFrom polls the
 * main looper while the save runs off the main thread, then saved queries qr_database directly.
 */
package com.syneza.qrscannerapp1;

import static com.syneza.qrscannerapp1.StartAppTest.next;
import static com.syneza.qrscannerapp1.StartAppTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppActionsKt;

import com.syneza.qrscannerapp1.databinding.*;
import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.*;
import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The create hub opens each form; each QR form checks its input, saves its payload, opens the created screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateQrTest {

    @Before
    public void clickTimerFromStart() {
        // Resets the app's process-wide last click time before each test, so an earlier test's tap
        // cannot block the first tap here.
        AppActionsKt.setLastClickTime(0L);
    }

    @Test
    public void hubOpensTheTextFormWhichSavesAndOpensTheCreatedScreen() {
        CreateBarcodeQrCodeActivity hub = Robolectric.buildActivity(CreateBarcodeQrCodeActivity.class).setup().get();
        show(hub);
        RecyclerView qrTypes = hub.findViewById(R.id.qrCodeRecyclerview);
        // The QR list has 11 items and the barcode list 12; adapter position 2 of the QR list
        // opens the text form.
        assertEquals(11, qrTypes.getAdapter().getItemCount());
        assertEquals(12, ((RecyclerView) hub.findViewById(R.id.barcodeRecyclerview)).getAdapter().getItemCount());
        qrTypes.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = next(hub);
        assertEquals(TextQrActivity.class.getName(), intent.getComponent().getClassName());

        TextQrActivity text = Robolectric.buildActivity(TextQrActivity.class, intent).setup().get();
        show(text);
        text.getBinding().textInput.setText("hello world");
        click(text.getBinding().saveButton);
        // The trailing 1 is the isCreated column, which marks a code made here rather than
        // scanned.
        assertEquals("hello world|Text|QR_CODE|1", savedFrom(text));
    }

    @Test
    public void eachQrFormSavesItsPayload() {
        UrlQrActivity url = open(UrlQrActivity.class);
        CounterHundredBinding u = url.getBinding();
        u.urlEt.setText("example");
        // Tapping the prefix and suffix views puts their labels around the typed text; the
        // expected value reads those labels from the views instead of hard-coding them.
        click(u.firstPrefixTv);
        click(u.firstSuffixTv);
        click(u.createBtn);
        assertEquals(u.firstPrefixTv.getText() + "example" + u.firstSuffixTv.getText() + "|URL|QR_CODE|1", savedFrom(url));

        WifiQrActivity wifi = open(WifiQrActivity.class);
        wifi.getBinding().networkNameEt.setText("Home;5G");
        wifi.getBinding().passwordEt.setText("pass1234");
        click(wifi.getBinding().createBtn);
        // The semicolon in the network name is escaped as \; inside the S field; with the default
        // security, T is WPA and H is false.
        assertEquals("WIFI:S:Home\\;5G;P:pass1234;T:WPA;H:false;;|Wifi|QR_CODE|1", savedFrom(wifi));
        WifiQrActivity open = open(WifiQrActivity.class);
        open.getBinding().networkNameEt.setText("Cafe");
        // Spinner item 2 yields T:nopass, and the payload then has no P field even though the
        // password box is empty.
        open.getBinding().securitySpinner.setSelection(2);
        click(open.getBinding().createBtn);
        assertEquals("WIFI:S:Cafe;T:nopass;H:false;;|Wifi|QR_CODE|1", savedFrom(open));

        CalenderQrActivity calendar = open(CalenderQrActivity.class);
        CalenderQrBinding c = calendar.getBinding();
        c.etSummary.setText("Party");
        c.etLocation.setText("Hall");
        c.etDescription.setText("Bring\ncake");
        click(c.tvStartDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 with day 15 picks 15 January 2030.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2030-01-15", c.tvStartDate.getText().toString());
        // The end stamp is built from the screen's default end date and time: with dashes and
        // colons removed and "00" seconds appended, "2030-01-15" and "10:30" would give
        // 20300115T103000.
        String end = c.tvEndDate.getText().toString().replace("-", "") + "T" + c.tvEndTime.getText().toString().replace(":", "") + "00";
        String start = "20300115T" + c.tvStartTime.getText().toString().replace(":", "") + "00";
        click(c.btnCreate);
        // The newline typed into the description appears in the payload as a space.
        assertEquals("BEGIN:VEVENT\nSUMMARY:Party\nLOCATION:Hall\nDESCRIPTION:Bring cake\nDTSTART:" + start + "\nDTEND:" + end + "\nEND:VEVENT|Calendar|QR_CODE|1", savedFrom(calendar));
        // With Arabic picked as the app's language, whose digits differ, the stamps stay ASCII.
        RuntimeEnvironment.getApplication().getSharedPreferences("qrscannerapp1", 0).edit().putString("language_code", "ar").commit();
        // The finally block puts "en" back into language_code, so the later forms in this test run
        // in English.
        try {
            CalenderQrActivity arabic = open(CalenderQrActivity.class);
            fill(arabic.getBinding().etSummary, "Party", arabic.getBinding().etLocation, "Hall");
            click(arabic.getBinding().btnCreate);
            String event = savedFrom(arabic);
            // (?s) lets . span the payload's newlines, and [0-9] accepts ASCII digits only, so
            // Arabic-Indic digits in either stamp would fail.
            assertTrue(event, event.matches("(?s).*DTSTART:[0-9]{8}T[0-9]{6}\nDTEND:[0-9]{8}T[0-9]{6}\n.*"));
        } finally {
            RuntimeEnvironment.getApplication().getSharedPreferences("qrscannerapp1", 0).edit().putString("language_code", "en").commit();
        }

        ContactQrActivity contact = open(ContactQrActivity.class);
        fill(contact.getBinding().etName, "Ann Lee", contact.getBinding().etEmail, "ann@x.org", contact.getBinding().etPhone, "555", contact.getBinding().etAddress, "1 Main St, Springfield");
        click(contact.getBinding().btnCreate);
        // The comma in the address is escaped as \, in the ADR field, while the name goes into N
        // unchanged.
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:Ann Lee\nADR:1 Main St\\, Springfield\nEMAIL:ann@x.org\nTEL:555\nEND:VCARD|Contact|QR_CODE|1", savedFrom(contact));

        EmailQrActivity email = open(EmailQrActivity.class);
        fill(email.getBinding().etEmail, "ann@x.org", email.getBinding().etSubject, "Hi", email.getBinding().etBody, "See you");
        click(email.getBinding().btnCreate);
        // The space in the body is encoded as %20 in the mailto query.
        assertEquals("mailto:ann@x.org?subject=Hi&body=See%20you|Email|QR_CODE|1", savedFrom(email));

        SmsQrActivity sms = open(SmsQrActivity.class);
        fill(sms.getBinding().phoneInput, "555", sms.getBinding().messageInput, "hi");
        click(sms.getBinding().saveButton);
        assertEquals("smsto:555:hi|SMS|QR_CODE|1", savedFrom(sms));

        PhoneQrActivity phone = open(PhoneQrActivity.class);
        phone.getBinding().phoneInput.setText("5551234");
        click(phone.getBinding().saveButton);
        assertEquals("tel:5551234|Phone|QR_CODE|1", savedFrom(phone));

        GeoQrActivity geo = open(GeoQrActivity.class);
        fill(geo.getBinding().latitudeInput, "12.5", geo.getBinding().longitudeInput, "-3.25", geo.getBinding().altitudeInput, "100");
        click(geo.getBinding().saveButton);
        // The latitude, longitude and altitude appear in the payload exactly as typed.
        assertEquals("geo:12.5,-3.25,100|Geo|QR_CODE|1", savedFrom(geo));
        GeoQrActivity flat = open(GeoQrActivity.class);
        fill(flat.getBinding().latitudeInput, "1", flat.getBinding().longitudeInput, "2");
        click(flat.getBinding().saveButton);
        // With the altitude empty, the payload has just two parts, and whole numbers come back as
        // 1.0 and 2.0.
        assertEquals("geo:1.0,2.0|Geo|QR_CODE|1", savedFrom(flat));

        // The clipboard is set before the form opens, and the one-second idle then lets the form
        // copy it into its text field.
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "copied text"));
        ClipBoardQrActivity clip = open(ClipBoardQrActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("copied text", clip.getBinding().etText.getText().toString());
        click(clip.getBinding().btnCreate);
        assertEquals("copied text|Text|QR_CODE|1", savedFrom(clip));

        MyQrActivity my = open(MyQrActivity.class);
        MyQrBinding m = my.getBinding();
        fill(m.nameInput, "Ann", m.phoneInput, "1, 2", m.emailInput, "a@b.c", m.noteInput, "hi", m.organizationInput, "Org");
        click(m.saveButton);
        // The phone text "1, 2" is split at the comma into two TEL fields, and surrounding spaces
        // are dropped.
        assertEquals("MECARD:N:Ann;NOTE:hi;EMAIL:a@b.c;TEL:1;TEL:2;ORG:Org;|MY QR|QR_CODE|1", savedFrom(my));
    }

    @Test
    public void eachQrFormRefusesEmptyOrInvalidInputWithItsMessage() {
        // Input made only of spaces counts as empty text.
        refuses(open(TextQrActivity.class), a -> a.getBinding().textInput.setText("   "), a -> a.getBinding().saveButton, R.string.nodataFound);
        refuses(open(UrlQrActivity.class), a -> { }, a -> a.getBinding().createBtn, R.string.please_enter_url);
        refuses(open(WifiQrActivity.class), a -> { }, a -> a.getBinding().createBtn, R.string.enter_wifi_name);
        // Each form is opened fresh for every case, and the cases fill one field more each time,
        // so they also pin the order in which a form checks its fields; here the name is checked
        // before the password.
        refuses(open(WifiQrActivity.class), a -> a.getBinding().networkNameEt.setText("Home"), a -> a.getBinding().createBtn, R.string.enter_password);
        refuses(open(CalenderQrActivity.class), a -> { }, a -> a.getBinding().btnCreate, R.string.enter_event_summary);
        refuses(open(CalenderQrActivity.class), a -> a.getBinding().etSummary.setText("Party"), a -> a.getBinding().btnCreate, R.string.enter_event_location);
        refuses(open(ContactQrActivity.class), a -> { }, a -> a.getBinding().btnCreate, R.string.enter_name);
        refuses(open(ContactQrActivity.class), a -> a.getBinding().etName.setText("Ann"), a -> a.getBinding().btnCreate, R.string.enter_email_address);
        refuses(open(ContactQrActivity.class), a -> fill(a.getBinding().etName, "Ann", a.getBinding().etEmail, "a@b.c"), a -> a.getBinding().btnCreate, R.string.enter_phone_number);
        refuses(open(EmailQrActivity.class), a -> { }, a -> a.getBinding().btnCreate, R.string.enter_email_address);
        refuses(open(EmailQrActivity.class), a -> a.getBinding().etEmail.setText("a@b.c"), a -> a.getBinding().btnCreate, R.string.enter_message);
        // The email form checks the body (enter_message) before the subject.
        refuses(open(EmailQrActivity.class), a -> fill(a.getBinding().etEmail, "a@b.c", a.getBinding().etBody, "x"), a -> a.getBinding().btnCreate, R.string.enter_subject);
        refuses(open(SmsQrActivity.class), a -> { }, a -> a.getBinding().saveButton, R.string.missingPhoneNumber);
        refuses(open(SmsQrActivity.class), a -> a.getBinding().phoneInput.setText("555"), a -> a.getBinding().saveButton, R.string.invalidsms);
        refuses(open(PhoneQrActivity.class), a -> { }, a -> a.getBinding().saveButton, R.string.missingPhoneNumber);
        refuses(open(GeoQrActivity.class), a -> fill(a.getBinding().latitudeInput, "north", a.getBinding().longitudeInput, "3"), a -> a.getBinding().saveButton, R.string.invali_latitude);
        refuses(open(GeoQrActivity.class), a -> fill(a.getBinding().latitudeInput, "12", a.getBinding().longitudeInput, "east"), a -> a.getBinding().saveButton, R.string.invali_longitude);
        // Idling first lets the clipboard prefill finish; the field is cleared afterwards, so the
        // refusal concerns empty text.
        refuses(open(ClipBoardQrActivity.class), a -> { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); a.getBinding().etText.setText(""); }, a -> a.getBinding().btnCreate, R.string.enter_some_text);
        refuses(open(MyQrActivity.class), a -> a.getBinding().phoneInput.setText("555"), a -> a.getBinding().saveButton, R.string.nameIsEmpty);
        GeoQrActivity geo = open(GeoQrActivity.class);
        geo.getBinding().latitudeInput.setText("12");
        click(geo.getBinding().saveButton);
        // A geo form with only the latitude filled shows this fixed English text rather than a
        // string resource.
        assertEquals("Fill all fields", ShadowToast.getTextOfLatestToast());
    }

    /**
     * These two small interfaces let refuses take lambdas typed to each form's own activity class.
     */
    interface Step<A> { void on(A activity); }
    interface Pick<A> { View of(A activity); }

    /** Fills the form, presses its button: the form shows its message, saves nothing and opens nothing. */
    private static <A extends Activity> void refuses(A form, Step<A> fill, Pick<A> button, int message) {
        fill.on(form);
        click(button.of(form));
        // The form's class name is the assertion message, so a failure names the form that gave
        // the wrong toast.
        assertEquals(form.getClass().getSimpleName(), form.getString(message), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(form).getNextStartedActivity());
        // No row with id 1 may be present, which ties the check to a database that started empty.
        assertNull(saved(1));
    }

    private static <A extends Activity> A open(Class<A> form) {
        A activity = Robolectric.buildActivity(form).setup().get();
        // Forms are built without an intent, just as a form started with no extras would be.
        show(activity);
        return activity;
    }

    private static void fill(Object... viewsAndTexts) {
        // The arguments alternate between a view and its text; an odd count throws on the missing
        // last text.
        for (int i = 0; i < viewsAndTexts.length; i += 2) ((TextView) viewsAndTexts[i]).setText((String) viewsAndTexts[i + 1]);
    }

    /** A tap as a person makes it, past the app's double-tap guard. */
    private static void click(View view) {
        // Unlike BarcodeFormsTest.click, this does not reset the last click time; the @Before
        // method resets it once per test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    /** Waits for the save on the IO dispatcher to open the created screen; the record it names: content|type|format|isCreated. */
    private static String savedFrom(Activity form) {
        Intent intent = null;
        // Polls at most 200 times, each with 10 ms of looper time and a 20 ms sleep, for about 6
        // seconds.
        for (int i = 0; i < 200 && intent == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            intent = shadowOf(form).getNextStartedActivity();
            if (intent == null) try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        if (intent == null) intent = next(form);
        assertEquals(ShowCreatedQrBarcodeActivity.class.getName(), intent.getComponent().getClassName());
        // A missing qr_code_id extra gives -1, and saved then finds no row and returns null.
        return saved(intent.getIntExtra("qr_code_id", -1));
    }

    private static String saved(int id) {
        java.io.File file = RuntimeEnvironment.getApplication().getDatabasePath("qr_database");
        // Returns null when the database file has not been created, which is the case if nothing
        // was ever saved.
        if (!file.exists()) return null;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT content, contentType, barcodeFormat, isCreated FROM MyQr WHERE id = ?", new String[]{String.valueOf(id)})) {
            // A missing row gives null; otherwise the four columns are joined with '|' in query
            // order.
            return c.moveToFirst() ? c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getInt(3) : null;
        } finally {
            db.close();
        }
    }
}
