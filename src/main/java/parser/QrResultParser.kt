package parser

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookDoCoMoResultParser
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.VCardResultParser

/**
 * zxing's contact parsers for a scanned QR text: MECARD (parseContact) and vCard (parseVCard).
 * Each gives null when the text is not in its format.
 */
object QrResultParser {
    @JvmStatic
    fun parseContact(content: String): AddressBookParsedResult? =
        AddressBookDoCoMoResultParser().parse(Result(content, null, null, BarcodeFormat.QR_CODE))

    @JvmStatic
    fun parseVCard(content: String): AddressBookParsedResult? =
        VCardResultParser().parse(Result(content, null, null, BarcodeFormat.QR_CODE))
}
