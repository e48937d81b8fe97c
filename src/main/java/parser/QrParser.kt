/*
 * Each call wraps the text in a new zxing Result and runs a new parser of that kind, so nothing is
 * shared between calls; the is-checks only test the matching parse for null.
 */
package parser

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookDoCoMoResultParser
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.GeoResultParser
import com.google.zxing.client.result.ISBNResultParser
import com.google.zxing.client.result.SMSMMSResultParser
import com.google.zxing.client.result.SMSTOMMSTOResultParser
import com.google.zxing.client.result.SMTPResultParser
import com.google.zxing.client.result.TelResultParser
import com.google.zxing.client.result.URIResultParser
import com.google.zxing.client.result.VCardResultParser
import com.google.zxing.client.result.VEventResultParser

/** zxing's result parsers for a stored QR text; each gives null when the text is not in its format. */
object QrParser {
    fun parseVCard(text: String) = VCardResultParser().parse(raw(text))
    fun parseMeCard(text: String) = AddressBookDoCoMoResultParser().parse(raw(text))
    /**
     * Both calendar methods run the same VEvent parser, so for the same text they give the same
     * kind of result.
     */
    fun parseCalendarEvent(text: String) = VEventResultParser().parse(raw(text))
    fun parseCalendarEntry(text: String) = VEventResultParser().parse(raw(text))
    fun parseGeo(text: String) = GeoResultParser().parse(raw(text))
    fun parseSms(text: String) = SMSMMSResultParser().parse(raw(text))
    fun parseSmsTo(text: String) = SMSTOMMSTOResultParser().parse(raw(text))
    fun parseUrl(text: String) = URIResultParser().parse(raw(text))
    /**
     * The text is tagged EAN_13 because zxing's ISBN parser returns null for any other format; the
     * text must also be 13 digits starting 978 or 979.
     */
    fun parseIsbn(text: String) = ISBNResultParser().parse(raw(text, BarcodeFormat.EAN_13))
    /**
     * zxing's SMTP parser reads texts that begin with smtp:.
     */
    fun parseEmail(text: String) = SMTPResultParser().parse(raw(text))
    fun parsePhone(text: String) = TelResultParser().parse(raw(text))
    /**
     * Each check runs a full parse and drops it, so checking and then parsing the same text parses
     * it twice.
     */
    fun isMeCard(text: String) = parseMeCard(text) != null
    fun isPhone(text: String) = parsePhone(text) != null
    fun isUrl(text: String) = parseUrl(text) != null
    fun isSms(text: String) = parseSms(text) != null
    fun isSmsTo(text: String) = parseSmsTo(text) != null
}

// zxing's parsers read a decoded Result, so the stored text is handed over as one.
fun raw(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) = Result(text, null, null, format)

// A parsed contact's fields under the names the result screens and the item menus read; lists give their first entry.
val AddressBookParsedResult.telephones get() = phoneNumbers ?: arrayOf()
/**
 * firstOrNull gives null for a missing array and for an empty one alike, so callers cannot tell
 * the two apart.
 */
val AddressBookParsedResult.name get() = names?.firstOrNull()
val AddressBookParsedResult.organization: String? get() = org
val AddressBookParsedResult.email get() = emails?.firstOrNull()
val AddressBookParsedResult.address get() = addresses?.firstOrNull()
val AddressBookParsedResult.url get() = urLs?.firstOrNull()
