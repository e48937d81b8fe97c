/*
 * Suspends while the service backend submits a URI with its input event.
 */
package app.scanner.coroutines

import android.net.Uri
import android.view.InputEvent

suspend fun runInputEvent(service: ScanService, uri: Uri, event: InputEvent) {
    service.backend.submitWithEvent(uri, event)
}
