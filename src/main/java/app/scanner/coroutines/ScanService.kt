/*
 * Wraps a ScanBackend whose suspend calls fetch a result, or submit a Uri with or without an input
 * event.
 */
package app.scanner.coroutines

import android.net.Uri
import android.view.InputEvent

/** Holds the backend that the suspend helpers in this package call. */
class ScanService(val backend: ScanBackend)

interface ScanBackend {
    suspend fun fetchResult(): Any

    suspend fun submit(uri: Uri)

    suspend fun submitWithEvent(uri: Uri, event: InputEvent)
}
