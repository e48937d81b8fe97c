/*
 * Setters return nothing and cannot be chained; build returns the finished ContentInfoCompat.
 */
package clipboard;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builder of a ContentInfoCompat (androidx.core keeps its own private): its flags, link, extras and
 * build.
 */
public interface ContentInfoBuilder {
    void setFlags(int flags);

    ContentInfoCompat build();

    void setLinkUri(Uri uri);

    void setExtras(Bundle bundle);
}
