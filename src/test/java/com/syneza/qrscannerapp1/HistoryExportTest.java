/*
 * Drives the history screen under Robolectric, end to end. Records are written through
 * ScanViewModel into the app's own repository, and the screen is opened with the is_favourite
 * extra. Each check reads what the RecyclerView rows show after a measure and layout done by hand.
 * Taps go through click, which moves the shadow clock ahead so every tap counts. Work that
 * finishes off the main thread, such as deletes and exports, is polled for with waitFor. Bottom
 * sheets are found by fragment tag and read through their binding field, and the share and save
 * paths are checked by reading back the bytes they wrote.
 */
package com.syneza.qrscannerapp1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syneza.qrscannerapp1.app.MyApp;
import com.syneza.qrscannerapp1.databinding.ActivityHistryBinding;
import com.syneza.qrscannerapp1.ui.activities.HistoryActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;
import com.syneza.qrscannerapp1.viewModels.ScanViewModel;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.databinding.DeleteBottomSheetBinding;
import app.databinding.FilterBottomSheetBinding;
import app.databinding.RenameTypeSheetBinding;
import app.databinding.SaveShareFileSheetBinding;
import app.databinding.ShareDeleteSheetBinding;
import app.export.BaseBottomSheet;
import app.ui.callbacks.AppComponent;
import app.util.AppActionsKt;
import data.Repository;
import databinding.FragmentHistoryBinding;
import history.fragment.HistoryFragment;
import model.ScanResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSystemClock;

/** History and favourites lists from the database, their sheets, and CSV/TXT export. */
@RunWith(RobolectricTestRunner.class)
public class HistoryExportTest {
    /**
     * Taken from the application's generated component in setUp, so the test and the screens read
     * and write the same database.
     */
    private Repository repository;

    @Before
    public void setUp() {
        repository = ((AppComponent) ((MyApp) RuntimeEnvironment.getApplication()).generatedComponent()).repository();
        // The last click time outlives a test, while the shadow clock restarts, so it is reset to
        // zero to keep the first tap of each test from being dropped.
        AppActionsKt.setLastClickTime(0L);
    }

    /**
     * Starts at the wall clock and grows by one second per save, so a record saved later always
     * carries a larger time. The text export below lists records newest first by this time.
     */
    private long time = System.currentTimeMillis();

    /** Saves a record as the scan and create screens do (ScanViewModel.insert), each a second newer. */
    private int save(String text, String type, int favorite, int created) {
        time += 1000;
        // Id 0 lets the insert assign one, and the returned int is that new id, used later with
        // getById. Favorite and created are passed as 0 or 1.
        return new ScanViewModel(repository).insert(new ScanResult(0, text, time, "QR_CODE", type, favorite, created, null, null, 0, 0L, false));
    }

    /** Opens the screen as the side menu does: history or favourites by the is_favourite extra. */
    private static HistoryActivity open(boolean favourite) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("is_favourite", favourite);
        // setup() takes the activity through create, start, resume and visible. Idling the main
        // looper for a second then lets posted work, such as the list load, finish before rows are
        // read.
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static ActivityHistryBinding binding(HistoryActivity activity) {
        return (ActivityHistryBinding) activity.getBinding();
    }

    private static RecyclerView list(HistoryActivity activity, int page) {
        // Page fragments are looked up by the tag "f" plus the page index, so 0 is the first tab
        // and 1 the second.
        HistoryFragment fragment = (HistoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + page);
        RecyclerView list = ((FragmentHistoryBinding) fragment.getBinding()).recyclerView;
        // The list is measured and laid out by hand at 1080 by 4000 pixels, so it has child views
        // to read. The tall height leaves room for every row these tests save.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** What each row shows: its title (the type or the name given to it) and its text. */
    private static List<String> rows(HistoryActivity activity, int page) {
        // Only laid-out child views are read, and each one yields "title:text", for example
        // "Text:kept one".
        RecyclerView list = list(activity, page);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvTypeTitle)).getText() + ":" + ((TextView) row.findViewById(R.id.tvContent)).getText());
        }
        return rows;
    }

    private static void click(View view) {
        // Each tap comes two seconds after the one before, so the app's double-tap guard never
        // swallows it. The idle afterwards runs whatever the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Export writes on the IO dispatcher and reports on the main thread: wait for both. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
        // time so results posted back from worker threads run. On timeout it returns quietly and
        // leaves the next assertion to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The file the share chooser hands on, found in the app's files by its name. */
    private static File sharedFile(HistoryActivity activity) {
        // The started intent is a chooser: its EXTRA_INTENT holds the share intent, and that
        // intent's EXTRA_STREAM holds the file Uri.
        Intent chooser = StartAppTest.next(activity);
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the Uri's last path segment is used, and the file is looked for under the app's
        // files dir in "QR Code Scanner/.images" by that name.
        return new File(new File(activity.getFilesDir(), "QR Code Scanner/.images"), uri.getLastPathSegment());
    }

    @SuppressWarnings("unchecked")
    private static <T> T sheet(HistoryActivity activity, String tag) {
        // A T that doesn't match the sheet's binding type fails with a ClassCastException at the
        // caller. A tag with no fragment fails with a NullPointerException.
        return (T) ((BaseBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(tag)).binding;
    }

    /** The rate sheet may open with the filter or More press (rate_us_show_counter); a user closes it. */
    private static void dismissRateSheet(HistoryActivity activity) {
        // Both the activity's fragments and their child fragments are searched, since the rate
        // sheet can sit at either level. The idle afterwards lets the dismissal run.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if ("Rate Sheet".equals(child.getTag())) ((DialogFragment) child).dismiss();
            }
            if ("Rate Sheet".equals(f.getTag())) ((DialogFragment) f).dismiss();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void historyTabsSearchFilterRenameDeleteAndOpen() throws Exception {
        // Of the four records, "made here" has created 1 and is expected only on the second tab,
        // "kept one" has favorite 1, and the first tab is expected to show the other three scanned
        // ones.
        save("https://example.com", "URL", 0, 0);
        int textId = save("hello world", "Text", 0, 0);
        save("made here", "Text", 0, 1);
        save("kept one", "Text", 1, 0);

        HistoryActivity favourites = open(true);
        // The favourites screen shows only the record saved with favorite 1.
        assertEquals(List.of("Text:kept one"), rows(favourites, 0));

        HistoryActivity activity = open(false);
        StartAppTest.show(activity);
        assertEquals(3, rows(activity, 0).size());
        // Switching without smooth scroll and then idling lets the second page's fragment be
        // created and bound before its rows are read.
        binding(activity).viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("Text:made here"), rows(activity, 1));
        binding(activity).viewPager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        click(binding(activity).ivSearch);
        // "HELLO" must match "hello world", so the search is expected to ignore case.
        binding(activity).etSearch.setText("HELLO");
        assertEquals(List.of("Text:hello world"), rows(activity, 0));
        click(binding(activity).ivClear);
        assertEquals(3, rows(activity, 0).size());

        click(binding(activity).ivFilter);
        dismissRateSheet(activity);
        FilterBottomSheetBinding filter = sheet(activity, "Filter Sheet");
        RecyclerView types = filter.filterList;
        // measure(0, 0) is an UNSPECIFIED spec both ways, so the filter list sizes to its content
        // before the layout gives it child views.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 4000);
        click(types.getChildAt(0)); // URL
        click(filter.confirmButton);
        assertEquals(List.of("URL:https://example.com"), rows(activity, 0));

        // Item menu: rename the shown type.
        click(list(activity, 0).getChildAt(0).findViewById(R.id.ivMore));
        click(((ShareDeleteSheetBinding) sheet(activity, "Share_delete_sheet")).renameOption);
        RenameTypeSheetBinding rename = sheet(activity, "rename_sheet");
        rename.edtNameInput.setText("Website");
        click(rename.confirmButton);
        // The new name replaces the type as the row's title, while the text stays the same.
        assertEquals(List.of("Website:https://example.com"), rows(activity, 0));

        // Back clears the filter; a long press selects, delete asks, the confirm sheet removes it.
        activity.resetSearch(true);
        // After resetSearch(true) and an idle, all three scanned rows are back, the renamed URL
        // among them.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, rows(activity, 0).size());
        RecyclerView rows = list(activity, 0);
        // The child index is taken from the display order just read, which matches the laid-out
        // children.
        int hello = rows(activity, 0).indexOf("Text:hello world");
        rows.getChildAt(hello).performLongClick();
        ShadowLooper.idleMainLooper();
        click(binding(activity).ivDelete);
        click(((DeleteBottomSheetBinding) sheet(activity, "delete_sheet")).deleteAllButton);
        // The delete finishes off the main thread, so the test polls until two rows remain before
        // it checks the database.
        waitFor(() -> rows(activity, 0).size() == 2);
        // getById gives null once the record is gone.
        assertNull(repository.dao.getById(textId));
        assertEquals(2, rows(activity, 0).size());

        // A tap on a row opens its scanned-result screen.
        click(list(activity, 0).getChildAt(0));
        // Only the target class of the started intent is checked, not its extras.
        Intent next = StartAppTest.next(activity);
        assertEquals(ShowScannedQrActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void selectAllExportsCsvAndTextAsSharedFiles() throws Exception {
        save("one", "Text", 0, 0);
        // The embedded double quotes test the CSV quoting below.
        save("two \"quoted\"", "Text", 0, 0);
        save("three", "URL", 0, 0);
        HistoryActivity activity = open(false);
        list(activity, 0).getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        binding(activity).ivCheckBox.setPressed(true);
        binding(activity).ivCheckBox.performClick();
        ShadowLooper.idleMainLooper();
        // Select-all from selection mode marks all three records, and the title is expected to
        // begin with that count.
        assertTrue(binding(activity).tvTitle.getText().toString().startsWith("3 "));

        click(binding(activity).ivMore);
        dismissRateSheet(activity);
        click(((ShareDeleteSheetBinding) sheet(activity, "Share_delete_sheet")).shareAsCsvOption);
        click(((SaveShareFileSheetBinding) sheet(activity, "Save_share_sheet")).shareOption);
        // peekNextStartedActivity leaves the chooser intent in place for sharedFile to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        List<String> lines = Files.readAllLines(sharedFile(activity).toPath());
        assertEquals("dateTime,format,text", lines.get(0));
        // A header plus one line per record: 1 + 3 = 4 lines.
        assertEquals(4, lines.size());
        // The text is wrapped in quotes with inner quotes doubled, so two "quoted" appears as "two
        // ""quoted""".
        assertTrue(lines.get(2), lines.get(2).endsWith(",QR_CODE,\"two \"\"quoted\"\"\""));

        click(binding(activity).ivMore);
        dismissRateSheet(activity);
        click(((ShareDeleteSheetBinding) sheet(activity, "Share_delete_sheet")).shareAsTextOption);
        click(((SaveShareFileSheetBinding) sheet(activity, "Save_share_sheet")).shareOption);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Texts are joined by a blank line, newest first: "three" was saved last.
        assertEquals("three\n\ntwo \"quoted\"\n\none", new String(Files.readAllBytes(sharedFile(activity).toPath()), "UTF-8"));

        // Saving puts the same text into Downloads.
        click(binding(activity).ivMore);
        dismissRateSheet(activity);
        click(((ShareDeleteSheetBinding) sheet(activity, "Share_delete_sheet")).shareAsTextOption);
        click(((SaveShareFileSheetBinding) sheet(activity, "Save_share_sheet")).saveOption);
        // Saving goes through MediaStore rather than the app's files. The test waits for the
        // saved_to_downloads toast, then reads the external files collection.
        Uri downloads = MediaStore.Files.getContentUri("external");
        String savedNotice = activity.getString(R.string.saved_to_downloads);
        waitFor(() -> savedNotice.equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor saved = activity.getContentResolver().query(downloads, null, null, null, null)) {
            // The last row of the query is taken as the file just saved. It must sit in Downloads
            // and hold the same text as the share.
            assertTrue("nothing saved", saved.moveToLast());
            assertEquals(Environment.DIRECTORY_DOWNLOADS, saved.getString(saved.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)));
            Uri file = ContentUris.withAppendedId(downloads, saved.getLong(saved.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
            try (InputStream in = activity.getContentResolver().openInputStream(file)) {
                assertEquals("three\n\ntwo \"quoted\"\n\none", new String(in.readAllBytes(), "UTF-8"));
            }
        }
    }
}
