/*
 * Static helpers that hand work to other apps through Intents: calendar insertion, contact
 * creation and picking, map search and directions, web search, and sharing of text or files. Other
 * helpers write text into an app-private file and load a scan interstitial ad. Most launching
 * helpers catch their own failures and report them through ErrorReporter, and several also toast
 * the exception message, so callers usually get no exception back. pickContact and
 * handleContactPicked work as a pair joined by request code 20006: the first starts the picker,
 * and the second must be called from the activity's result handling.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.welsavel.adsmanager.advanced.InterAdsManagerKt;
import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import app.ads.AdType;
import app.callbacks.Initializer;
import app.navigation.support.BarcodeUtils;
import app.reporting.ErrorReporter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public abstract class IntentHelper {
    /**
     * Opens the platform calendar insert screen prefilled with title, description, location and
     * begin and end times as extras, and the user still confirms the event there. Any failure to
     * start it, such as no app handling the intent, is reported and its message is toasted.
     */
    public static final void addCalendarEvent(Activity activity, String title, String description, String location, Long beginTime, Long endTime) {
        try {
            Intent intent = new Intent("android.intent.action.INSERT");
            intent.setData(CalendarContract.Events.CONTENT_URI);
            intent.putExtra("title", title);
            intent.putExtra("description", description);
            intent.putExtra("eventLocation", location);
            intent.putExtra("beginTime", beginTime);
            intent.putExtra("endTime", endTime);
            activity.startActivity(intent);
        } catch (Exception e) {
            AppActionsKt.showToast(activity, String.valueOf(e.getMessage()));
            Timber.Forest.getClass();
            ErrorReporter.report();
        }
    }

    /**
     * Writes content to a new .txt file in a hidden folder under the app's internal files
     * directory and returns that File. It returns null when an IOException occurs. The name is
     * prefixName, an underscore and the current time in milliseconds: prefix "scan" at 1234 ms
     * gives scan_1234.txt. Because FileWriter does not append, two calls in the same millisecond
     * produce the same name, and the second call overwrites the first file.
     */
    public static final File saveTextToFile(Activity activity, String content, String prefixName) {
        // Only prefixName is null-checked here, and this check is outside the try, so a null
        // prefix throws NullPointerException to the caller before anything is written.
        Intrinsics.checkNotNullParameter(prefixName, "prefixFileName");
        File file = null;
        try {


            File directory = new File(activity.getFilesDir(), "QR Code Scanner/.images");

            // Check if directory exists, else create
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // Create the file
            String fileName = prefixName +"_"  + System.currentTimeMillis() + ".txt";
            file = new File(directory, fileName);
            // try-with-resources closes the writer even when append or flush throws. That
            // IOException then reaches the outer catch, which reports it and makes the method
            // return null.
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(content);
                writer.flush();
            }


        } catch (IOException e) {
            Timber.Forest.getClass();
            ErrorReporter.report();
            file = null;
        }
        return file;
    }

    /**
     * Opens a Google Maps directions link in whatever app handles VIEW for it. mapURL is appended
     * unchanged after destination=, so any URL encoding must already be done by the caller.
     */
    public static final void openMapDirections(Activity activity, String mapURL) {
        Intrinsics.checkNotNullParameter(mapURL, "address");
        try {
            String url = "https://www.google.com/maps/dir/?api=1&destination=" + mapURL;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(268435456);
            activity.startActivity(intent);
        } catch (Exception e) {
            AppActionsKt.showToast(activity, String.valueOf(e.getMessage()));
            Timber.Forest.getClass();
            ErrorReporter.report();
        }
    }

    // Handles the result of pickContact (request code 20006) and passes name and number to the callback.
    public static final void handleContactPicked(BaseActivity baseActivity, int requestCode, int resultCode, Intent intent, Function2 callback) {
        // Any result code other than -1, or any request code other than the 20006 used by
        // pickContact, is only logged. This lets the method be called for every activity result.
        if (resultCode != -1 || requestCode != 20006) {
            Log.e("Failed", "Not able to pick contact");
            return;
        }
        Cursor cursor = null;
        try {
            Uri uri = intent != null ? intent.getData() : null;
            if (uri != null) {
                // The query passes no projection, so every column of the picked row is returned,
                // including data1 and display_name, which are read below.
                cursor = baseActivity.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    // Only the first row is read, and the callback receives the values in the
                    // order (name, phoneNumber).
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("data1");
                    int nameColumnIndex = cursor.getColumnIndex("display_name");
                    String phoneNumber = cursor.getString(columnIndex);
                    String name = cursor.getString(nameColumnIndex);
                    // A null name or number makes checkNotNull throw NullPointerException. The
                    // Exception branch catches it, so the callback is skipped and only a stack
                    // trace is printed.
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(phoneNumber);
                    callback.invoke(name, phoneNumber);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    public static final boolean hasStoragePermission(Activity activity) {
        // On API 29 and above this returns true without any runtime check. Only older versions
        // reach the permission check, which must return 0.
        return Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public static void insertContact$default(Activity activity, String name, String company, String jobTitle, String phone, String secondaryPhone, String tertiaryPhone, String email, String secondaryEmail, String tertiaryEmail, String postal, String birthday, String website, String notes, int mask) {
        String nameText;
        String companyText;
        String jobTitleText;
        String phoneText;
        String secondaryPhoneText;
        String tertiaryPhoneText;
        String emailText;
        String secondaryEmailText;
        String tertiaryEmailText;
        String postalText;
        String birthdayText;
        String websiteText;
        String notesText;
        // Worked example: mask 144 (16 + 128) turns phone and email into empty strings and leaves
        // every other argument as passed.
        if ((mask & 1) != 0) {
            nameText = "";
        } else {
            nameText = name;
        }
        if ((mask & 4) != 0) {
            companyText = "";
        } else {
            companyText = company;
        }
        if ((mask & 8) != 0) {
            jobTitleText = "";
        } else {
            jobTitleText = jobTitle;
        }
        if ((mask & 16) != 0) {
            phoneText = "";
        } else {
            phoneText = phone;
        }
        if ((mask & 32) != 0) {
            secondaryPhoneText = "";
        } else {
            secondaryPhoneText = secondaryPhone;
        }
        if ((mask & 64) != 0) {
            tertiaryPhoneText = "";
        } else {
            tertiaryPhoneText = tertiaryPhone;
        }
        if ((mask & 128) != 0) {
            emailText = "";
        } else {
            emailText = email;
        }
        if ((mask & 256) != 0) {
            secondaryEmailText = "";
        } else {
            secondaryEmailText = secondaryEmail;
        }
        if ((mask & 512) != 0) {
            tertiaryEmailText = "";
        } else {
            tertiaryEmailText = tertiaryEmail;
        }
        if ((mask & 1024) != 0) {
            postalText = "";
        } else {
            postalText = postal;
        }
        if ((mask & 2048) != 0) {
            birthdayText = "";
        } else {
            birthdayText = birthday;
        }
        if ((mask & 4096) != 0) {
            websiteText = "";
        } else {
            websiteText = website;
        }
        if ((mask & 8192) != 0) {
            notesText = "";
        } else {
            notesText = notes;
        }
        // This null check runs after the mask is applied and before the try. A null phone with bit
        // 16 clear therefore throws NullPointerException to the caller, while setting bit 16 turns
        // phone into an empty string first.
        Intrinsics.checkNotNullParameter(phoneText, "phone");
        try {
            // Opens the platform's insert-or-edit contact screen prefilled from the extras, and
            // the user still saves the contact there.
            Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT", ContactsContract.Contacts.CONTENT_URI);
            intent.setType("vnd.android.cursor.item/contact");
            // One space is appended to the name, so an empty name is sent as a single space.
            intent.putExtra("name", nameText + " ");
            intent.putExtra("company", companyText);
            intent.putExtra("job_title", jobTitleText);
            intent.putExtra("phone", phoneText);
            // Each phone, email and postal value is paired with a fixed type number, sent under
            // the matching _type key.
            intent.putExtra("phone_type", 3);
            intent.putExtra("secondary_phone", secondaryPhoneText);
            intent.putExtra("secondary_phone_type", 2);
            intent.putExtra("tertiary_phone", tertiaryPhoneText);
            intent.putExtra("tertiary_phone_type", 5);
            intent.putExtra("email", emailText);
            intent.putExtra("email_type", 2);
            intent.putExtra("secondary_email", secondaryEmailText);
            intent.putExtra("secondary_email_type", 4);
            intent.putExtra("tertiary_email", tertiaryEmailText);
            intent.putExtra("tertiary_email_type", 1);
            intent.putExtra("postal", postalText);
            intent.putExtra("postal_type", 4);
            // Notes are added only when non-empty. A null notes value with bit 8192 clear throws
            // NullPointerException at this check, and the catch below reports it.
            if (notesText.length() != 0) {
                intent.putExtra("notes", notesText);
            }
            // Website and birthday have no plain extra here, so each is sent as a data row: a
            // ContentValues with a mimetype and its value in data1, and the birthday row also sets
            // data2. The list is attached under "data" only when at least one row was built.
            ArrayList<ContentValues> list = new ArrayList<>();
            if (websiteText.length() != 0) {
                ContentValues values = new ContentValues(2);
                values.put("mimetype", "vnd.android.cursor.item/website");
                values.put("data1", websiteText);
                list.add(values);
            }
            if (birthdayText.length() != 0) {
                ContentValues values = new ContentValues(3);
                values.put("mimetype", "vnd.android.cursor.item/contact_event");
                values.put("data2", Integer.valueOf(3));
                values.put("data1", birthdayText);
                list.add(values);
            }
            if (!list.isEmpty()) {
                intent.putParcelableArrayListExtra("data", list);
            }
            // With a null activity the intent is still built, but nothing is launched and nothing
            // is reported.
            if (activity != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Timber.Forest.getClass();
            ErrorReporter.report();
        }
    }

    /**
     * Returns true when BarcodeUtils produces a bitmap for content at 100 by 100 pixels with the
     * given qrAction, and false when it returns null.
     */
    public static final boolean isContentReady(BaseActivity baseActivity, String content, String qrAction) {
        Intrinsics.checkNotNullParameter(content, "content");
        return BarcodeUtils.encodeBarcodeBitmap(100, 100, content, qrAction) != null;
    }

    /**
     * handle and continueAfterAd both only call loadScanInterstitial.
     */
    public static final void handle(Activity activity) { loadScanInterstitial(activity); }

    public static final void continueAfterAd(Activity activity) { loadScanInterstitial(activity); }

    /**
     * Requests an interstitial of type SCAN_INTER_AD through the ads library, with a new
     * Initializer(0) and two null arguments. Exceptions and Errors thrown by that call are
     * reported instead of propagating.
     */
    public static final void loadScanInterstitial(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try {
            InterAdsManagerKt.loadInterstitialAd(activity, AdType.SCAN_INTER_AD, new Initializer(0), null, null);
        } catch (Exception e) {
            Timber.Forest.getClass();
            ErrorReporter.report();
        } catch (Error e) {
            Timber.Forest.getClass();
            ErrorReporter.report();
        }
    }

    /**
     * Starts the phone-number picker for a result with request code 20006, which
     * handleContactPicked requires. Nothing here catches a failure to start the picker, so that
     * exception goes to the caller.
     */
    public static void pickContact(BaseActivity activity) {
        activity.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 20006);
    }

    /**
     * Shares an existing file through a chooser by exposing it as a content URI from the app's
     * FileProvider authority. The file must lie in a path that provider serves; otherwise
     * getUriForFile throws, and the catch only logs an error.
     */
    public static final void shareFile(AppCompatActivity baseActivity, File file) {
        try {
            if (file.exists()) {
                Uri uri = FileProvider.getUriForFile(baseActivity, "com.syneza.qrscannerapp1.provider", file);
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The MIME type comes from the text after the last dot of the file name, so
                // scan_1234.txt gives "txt". A name without a dot gives an empty extension.
                String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(StringsKt.substringAfterLast(name, '.', ""));
                Timber.Forest forest = Timber.Forest;
                uri.toString();
                Object[] args = new Object[0];
                forest.getClass();
                ErrorReporter.logInfo(args);
                ErrorReporter.logInfo();
                // When no MIME type is found for the extension, a warning is logged and nothing is
                // shared.
                if (mimeTypeFromExtension != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setFlags(1);
                    intent.setType(mimeTypeFromExtension);
                    intent.setClipData(ClipData.newRawUri("File to be shared", uri));
                    Intent createChooser = Intent.createChooser(intent, baseActivity.getString(R.string.share_string));
                    // Each package that resolves the chooser intent is granted access to the URI
                    // before the chooser starts, so whichever target the user picks can open the
                    // file.
                    List<ResolveInfo> queryIntentActivities = baseActivity.getPackageManager().queryIntentActivities(createChooser, 0);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                    for (ResolveInfo info : queryIntentActivities) {
                        baseActivity.grantUriPermission(info.activityInfo.packageName, uri, 1);
                    }
                    baseActivity.startActivity(createChooser);
                    return;
                }
                file.getName();
                ErrorReporter.logWarning();
                return;
            }
            // A missing file only logs a warning, and the user sees no message.
            Timber.Forest forest = Timber.Forest;
            file.getPath();
            Object[] args = new Object[0];
            forest.getClass();
            ErrorReporter.logWarning(args);
        } catch (Exception e) {
            Timber.Forest forest = Timber.Forest;
            Object[] args = new Object[0];
            forest.getClass();
            ErrorReporter.logError(args);
        } catch (Error e) {
            Timber.Forest forest = Timber.Forest;
            Object[] args = new Object[0];
            forest.getClass();
            ErrorReporter.logError(args);
        }
    }

    /**
     * Text is sent only when it is not blank. Exceptions and Errors from the chooser are
     * reported and shown as a toast of their message.
     */
    public static final void shareText(BaseActivity baseActivity, String pText) {
        Intrinsics.checkNotNullParameter(pText, "pText");
        try {
            // Blank or whitespace-only text returns without starting anything or telling the user.
            if (!StringsKt.isBlank(pText)) {
                Intent intent = new Intent();
                LogUtils.logError("string size " + pText.length());
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", pText);
                intent.setFlags(1);
                intent.setType("text/plain");
                baseActivity.startActivity(Intent.createChooser(intent, baseActivity.getString(R.string.share_string)));
            }
        } catch (Exception e) {
            Timber.Forest.getClass();
            ErrorReporter.report();
            AppActionsKt.showToast(baseActivity, String.valueOf(e.getMessage()));
        } catch (Error e) {
            Timber.Forest.getClass();
            ErrorReporter.report();
            AppActionsKt.showToast(baseActivity, String.valueOf(e.getMessage()));
        }
    }

    public static final void openMapSearch(Activity activity, String encodedUrl) {
        Intrinsics.checkNotNullParameter(encodedUrl, "address");
        try {
            // The newline-to-%2C replacement applies to encodedUrl alone. Spaces, commas and pipes
            // are then replaced across the whole URL, whose fixed prefix contains none of them.
            // Worked example: "Main St,\nTown" becomes query=Main+St%2C%2CTown.
            String decodedUrl = StringsKt.replace(StringsKt.replace(StringsKt.replace("https://www.google.com/maps/search/?api=1&query=" + StringsKt.replace(encodedUrl, "\n", "%2C", false), " ", "+", false), ",", "%2C", false), "|", "+", false);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(decodedUrl));
            intent.setFlags(268435456);
            // A null activity skips both the launch and the error toast, but errors are still
            // reported.
            if (activity != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            if (activity != null) {
                AppActionsKt.showToast(activity, String.valueOf(e.getMessage()));
            }
            Timber.Forest.getClass();
            ErrorReporter.report();
        }
    }

    /**
     * Starts the platform web search with search as the query. When no app handles it, the
     * exception message is toasted and reported.
     */
    public static final void webSearch(Activity activity, String search) {
        try {
            Intent intent = new Intent("android.intent.action.WEB_SEARCH");
            intent.putExtra("query", search);
            activity.startActivity(intent);
        } catch (Exception e) {
            AppActionsKt.showToast(activity, String.valueOf(e.getMessage()));
            Timber.Forest.getClass();
            ErrorReporter.report();
        }
    }
}
