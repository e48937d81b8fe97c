package app.scan.result

import databinding.ScanResultBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import timber.log.Timber

// Loads the page title of the given URL and hands it to the UI on the main thread.
suspend fun BindingTitleLoader(
    url: String,
    binding: ScanResultBinding,
) {
    // Jsoup's get() blocks on the network, so callers must run this off the main thread. Any
    // failure is only reported, never rethrown.
    try {
        val title = Jsoup.connect(url).get().title()

        // Only the view update moves to Main, because views may be touched only on that thread.
        withContext(Dispatchers.Main) {
            ScanResultTitleUpdater(binding, title)
        }
    } catch (e: Exception) {
        Timber.e(e)
    } catch (e: Error) {
        Timber.e(e)
    }
}
