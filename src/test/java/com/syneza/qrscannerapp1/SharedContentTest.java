/*
 * Tests that content shared from another app is saved and shown. share() sends an ACTION_SEND
 * intent the way another app would and checks that the manifest resolves it to ShowOpenQrActivity.
 * It then starts that activity with the intent. Image shares go through QR decoding and text
 * shares are stored as-is. The tests wait until the shown text matches, then find the saved row by
 * search and check it is the activity's last index.
 */
package com.syneza.qrscannerapp1;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.syneza.qrscannerapp1.app.MyApp;
import com.syneza.qrscannerapp1.ui.activities.created.ShowOpenQrActivity;

import app.ui.callbacks.AppComponent;
import data.Repository;
import model.ScanResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Sharing: an image or text shared to the app is decoded or kept, saved and shown by ShowOpenQrActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedContentTest {
    private MyApp app;
    private Repository repository;

    @Before
    public void setUp() {
        app = (MyApp) RuntimeEnvironment.getApplication();
        repository = ((AppComponent) app.generatedComponent()).repository();
        // The URL-info lookup is turned off, so shared URL text does not start a page-title fetch.
        app.getSharedPreferences("qrscannerapp1", 0).edit().putBoolean("is_url_info", false).commit();
    }

    /** Sends the share as another app does; the manifest routes it to ShowOpenQrActivity. */
    private ShowOpenQrActivity share(Intent send) {
        // setPackage limits resolution to this app, so the assert checks this app's own manifest
        // filter, not whichever app handles the type.
        ResolveInfo info = app.getPackageManager().resolveActivity(send.setPackage(app.getPackageName()), 0);
        assertEquals(ShowOpenQrActivity.class.getName(), info.activityInfo.name);
        // The resolved class is set on the intent, so the activity is built from exactly the
        // component the filter chose.
        return Robolectric.buildActivity(ShowOpenQrActivity.class, send.setClassName(app, info.activityInfo.name)).setup().get();
    }

    private static String shown(ShowOpenQrActivity activity) {
        // An empty string before the binding exists lets the wait keep polling instead of failing
        // on null.
        return activity.getBinding() == null ? "" : activity.getBinding().contentText.getText().toString();
    }

    @Test
    public void sharedImageIsDecodedSavedAndShown() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, ScanFlowTest.image("shared as an image", "shared"));
        ShowOpenQrActivity activity = share(send);
        // Decoding the image finishes after setup returns, so the test polls until the decoded
        // text appears.
        ScanFlowTest.await(() -> "shared as an image".equals(shown(activity)));
        StartAppTest.show(activity);
        ScanResult saved = repository.dao.search("shared as an image").get(0);
        assertEquals("QR_CODE", saved.format);
        // The row found by its text must be the one the screen recorded as its last index.
        assertEquals(saved.id, activity.getLastIndex());
    }

    @Test
    public void sharedTextIsSavedAsATextResult() throws Exception {
        ShowOpenQrActivity activity = share(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.com/shared"));
        ScanFlowTest.await(() -> "https://example.com/shared".equals(shown(activity)));
        ScanResult saved = repository.dao.search("https://example.com/shared").get(0);
        // Shared text is saved with type "Text" even when it looks like a URL.
        assertEquals("Text", saved.type);
        assertEquals(saved.id, activity.getLastIndex());
    }
}
