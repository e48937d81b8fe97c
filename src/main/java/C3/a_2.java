package C3;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Calls on ContentInfo.Builder (API 31) kept in one class.
 */
public final class a_2 {
    public static ContentInfo.Builder p(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void y(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void z(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void A(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
