package parser

/** [QrParser] under the names the scanned-result screen and the menus call it by. */
object QrResultParser {
    fun parseContact(text: String) = QrParser.parseVCard(text)
    fun parseVCard(text: String) = QrParser.parseMeCard(text)
    fun parseCalendar(text: String) = QrParser.parseCalendarEvent(text)
    fun parseEvent(text: String) = QrParser.parseCalendarEntry(text)
    fun parsePhone(text: String) = QrParser.parsePhone(text)
    fun parseSms(text: String) = QrParser.parseSms(text)
    fun parseSmsMessage(text: String) = QrParser.parseSmsTo(text)
    fun parseUrl(text: String) = QrParser.parseUrl(text)
    fun parseGeo(text: String) = QrParser.parseGeo(text)
    fun parseIsbn(text: String) = QrParser.parseIsbn(text)
    fun parseEmail(text: String) = QrParser.parseEmail(text)
    fun isVCard(text: String) = QrParser.isMeCard(text)
    fun isPhone(text: String) = QrParser.isPhone(text)
    fun isUrl(text: String) = QrParser.isUrl(text)
    fun isSms(text: String) = QrParser.isSms(text)
    fun isSmsAlt(text: String) = QrParser.isSmsTo(text)
}
