/*
 * Declares the contract only, with no loading logic; since callback is nullable, every report
 * through it needs a null check, made inside lock.
 */
package loader

import android.content.Context
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

/**
 * The font-request loader of EmojiCompat (emoji2 keeps its own package-private): it fetches the
 * emoji font, reports to callback under lock and finishLoading() cleans up.
 */
interface EmojiInstallerPoller {
    val context: Context
    val lock: Any
    val callback: EmojiCompat.MetadataRepoLoaderCallback?
    fun fetchFonts(): FontsContractCompat.FontInfo
    fun finishLoading()
}
