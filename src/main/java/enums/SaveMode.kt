/*
 * Two constants with no data; the export code branches on which one is passed.
 */
package enums

/**
 * ShareFile writes the export into the app's files and shares it; SaveFile writes it to Downloads,
 * asking for the storage permission where needed.
 */
enum class SaveMode {
    ShareFile, SaveFile
}
