/*
 * Wraps text in a QR_CODE Result and returns zxing's Wi-Fi fields, or null when text does not
 * parse as a Wi-Fi string.
 */
package app.util

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.WifiParsedResult
import com.google.zxing.client.result.WifiResultParser

// A WIFI: code read through zxing's parser, as the result screens call it.
object WifiParser {
    fun parse(text: String): WifiParsedResult? =
        WifiResultParser().parse(Result(text, null, null, BarcodeFormat.QR_CODE))
}
