/*
 * Exposes only the host, typed Any, so users must cast it.
 */
package clipboard

/** Owner of a clipboard action; host is the ClipboardHost it is submitted to. */
interface ClipboardController {
    val host: Any
}
