package models

/**
 * A content type the history is filtered by ("URL", "Text", ...), as ScanResult.type holds it.
 */
typealias QrType = String
