/*
 * For example, [a, b] becomes a, then b on the next line; an empty array gives an empty string.
 */
package strings

/**
 * Joins a parsed field's values one per line; null when there are none.
 */
object StringUtils {
    @JvmStatic
    fun join(values: Array<String>?): String? = values?.joinToString("\n")
}
