package app.scan.result

import com.syneza.qrscannerapp1.databinding.ActivityScanViaShareBinding as ActivityShowOpenQrBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import timber.log.Timber

// Loads the page title of the given URL and hands it to the UI on the main thread.
suspend fun TitleLoader(
    url: String,
    binding: ActivityShowOpenQrBinding,
) {
    // Jsoup's get() blocks on the network, so callers must run this off the main thread. Any
    // failure is only reported, never rethrown.
    try {
        val title = Jsoup.connect(url).get().title()

        // Only the view update moves to Main, because views may be touched only on that thread.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, SubContentUpdater(null, binding, title) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        Timber.e(e)
    } catch (e: Error) {
        Timber.e(e)
    }
}
