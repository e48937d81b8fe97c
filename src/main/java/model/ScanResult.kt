package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One scanned or created code, a row of table MyQr. favorite and isCreated hold 0 or 1. title is
 * the name the user gave the type (shown instead of type when set). selected keeps a row's selection
 * on the batch results screen across the list's refreshes.
 */
@Entity(tableName = "MyQr")
data class ScanResult(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @JvmField @ColumnInfo(name = "content") var text: String,
    @JvmField @ColumnInfo(name = "timeStamp") var timestamp: Long,
    @JvmField @ColumnInfo(name = "barcodeFormat") var format: String,
    @JvmField @ColumnInfo(name = "contentType") var type: String,
    @JvmField @ColumnInfo(name = "isFAV") var favorite: Int = 0,
    @JvmField var isCreated: Int = 0,
    @JvmField var title: String? = null,
    @JvmField var note: String? = null,
    @JvmField var sortOrder: Int = 0,
    @JvmField var favoriteTime: Long = 0L,
    @JvmField var selected: Boolean = false,
) {
    /** The stored text under its column's name, as the result screens read it. */
    val content: String get() = text

    /** The content without surrounding whitespace, for the prefix and pattern checks. */
    fun normalizedText(): String = text.trim()
}
