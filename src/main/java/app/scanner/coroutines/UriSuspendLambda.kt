/*
 * Suspends while the service backend submits the given URI; returns nothing.
 */
package app.scanner.coroutines

import android.net.Uri

suspend fun runUri(service: ScanService, uri: Uri) {
    service.backend.submit(uri)
}
