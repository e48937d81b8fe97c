/*
 * Suspends on the service backend's fetchResult and returns whatever value it produces.
 */
package app.scanner.coroutines

suspend fun runPrimary(service: ScanService): Any {
    return service.backend.fetchResult()
}
