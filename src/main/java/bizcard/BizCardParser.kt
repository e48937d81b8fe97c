package bizcard

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.BizcardResultParser

/**
 * zxing's BIZCARD parser for a scanned QR text; null when the text is not in that format.
 */
object BizCardParser {
    @JvmStatic
    fun parse(content: String): AddressBookParsedResult? =
        BizcardResultParser().parse(Result(content, null, null, BarcodeFormat.QR_CODE))
}
