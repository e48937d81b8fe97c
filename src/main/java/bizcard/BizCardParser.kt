/*
 * Each call passes the text through raw into a new BizcardResultParser; parseBizCard only
 * delegates to parse.
 */
package bizcard

import com.google.zxing.client.result.BizcardResultParser
import parser.raw

/**
 * zxing's BIZCARD parser for a scanned QR text; null when the text is not in that format.
 */
object BizCardParser {
    fun parse(content: String) = BizcardResultParser().parse(raw(content))

    fun parseBizCard(content: String) = parse(content)
}
