/*
 * Top-level helpers that turn scanned QR content into Android actions. Most action helpers build
 * an implicit Intent (view, dial, mail, SMS, share) and start it, printing or dropping the failure
 * when no app can take it. getQrMenus maps a result type string to the detail-screen menu, and for
 * contacts it runs up to three parsers to decide which extra entries appear. Two pieces of
 * process-wide mutable state are shared. lastClickTime and singleClickDelay drive the double-tap
 * guard in isSingleClick. currentToast lets each new toast from copyToClipboard, showStatusToast
 * or the toast helpers cancel the one before it.
 */
@file:JvmName("AppActionsKt")

package app.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.widget.Toast
import androidx.print.PrintHelper
import app.util.LogUtils.getPrefs
import app.util.LogUtils.logError
import bizcard.BizCardParser
import com.google.zxing.client.result.AddressBookParsedResult as ContactInfo
import com.google.zxing.client.result.AddressBookParsedResult as VCardInfo
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import parser.QrParser
import parser.email
import parser.name
import parser.organization
import parser.url
import settings.SettingsItem
import strings.StringUtils
import reporting.ErrorReporter

/**
 * Elapsed-realtime milliseconds of the last accepted click. Zero means the first check passes as
 * soon as device uptime exceeds singleClickDelay.
 */
var lastClickTime = 0L
/**
 * Minimum gap in milliseconds between two clicks that isSingleClick accepts. It is a var, so any
 * caller can change it for every later check.
 */
var singleClickDelay = 500L
/**
 * Starts ACTION_VIEW on the parsed URL. If no app handles it or the start is denied, the exception
 * is only printed and the user sees nothing.
 */
fun openUrl(context: Context, url: String) {
    try {
        val browserIntent = Intent("android.intent.action.VIEW")
        browserIntent.data = Uri.parse(url)
        context.startActivity(browserIntent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    } catch (e: SecurityException) {
        e.printStackTrace()
    }
}

/**
 * Splits a millisecond count into zero-padded clock fields: 3725000 ms gives 1 h, 2 min and 5 s,
 * so "01:02:05". Hours wrap at 24, so 90000000 ms (25 h) prints as "01:00:00".
 */
fun formatDuration(duration: Long): String {
    val hours = duration / 3600000 % 24
    val minutes = duration / 60000 % 60
    val seconds = duration / 1000 % 60
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

fun formatTime(duration: Long): String = formatDuration(duration)

/**
 * Puts the text on the clipboard as a plain-text clip whose label is the text itself. It then
 * shows the copied toast, replacing any toast still on screen.
 */
fun Context.copyToClipboard(pText: String) {
    val clipboard = getSystemService(ClipboardManager::class.java) as ClipboardManager
    val clip = ClipData.newPlainText(pText, pText)
    clipboard.setPrimaryClip(clip)
    showToastResource(R.string.copied)
}

/**
 * SENDTO with a bare mailto: URI limits the targets to mail apps. The recipient goes in
 * EXTRA_EMAIL as a one-element array, because that extra takes a string array.
 */
fun sendEmail(context: Context, email: String, subject: String, body: String) {
    try {
        val intent = Intent("android.intent.action.SENDTO")
        intent.data = Uri.parse("mailto:")
        intent.putExtra(
            "android.intent.extra.EMAIL",
            arrayOf(email)
        )
        // An empty subject or body is left out rather than sent as an empty extra.
        if (subject.isNotEmpty()) {
            intent.putExtra("android.intent.extra.SUBJECT", subject)
        }
        if (body.isNotEmpty()) {
            intent.putExtra("android.intent.extra.TEXT", body)
        }
        context.startActivity(intent)
        return
    } catch (e: Exception) {
        return
    }
}

/**
 * Joins the two localized strings with a single space between them.
 */
fun getSubjectLine(activity: BaseActivity<*>): String {
    return activity.getString(R.string.subject_prefix) + " " + activity.getString(R.string.file)
}

/**
 * Picks the menu by an exact, case-sensitive match on the type string. Only the Contact branch
 * reads content. Every returned list ends with the share-all item, and an unmatched type falls
 * back to the Product menu.
 */
fun getQrMenus(context: Context, type: String, content: String): List<SettingsItem> {
    logError("getQrMenus $type")
    when (type) {
        "Product" -> {
            return listOf(
                SettingsItem(context.getString(R.string.product), R.drawable.qr_details_menu_ic_product),
                SettingsItem(context.getString(R.string.all), R.drawable.qr_details_menu_ic_share)
            )
        }

        "Wifi" -> {
            return listOf(
                SettingsItem(context.getString(R.string.wifi), R.drawable.qr_details_menu_ic_wifi),
                SettingsItem(context.getString(R.string.password), R.drawable.qr_details_menu_ic_password),
                SettingsItem(context.getString(R.string.all), R.drawable.qr_details_menu_ic_share)
            )
        }

        "Contact" -> {
            // ContactInfo and VCardInfo alias the same zxing result type. The two variables only
            // record which parser produced the result, and that decides which branch below reads
            // it.
            var contactInfo: ContactInfo? = QrParser.parseVCard(content)
            var vCardInfo: VCardInfo? = null
            // Other contact formats are tried when the first parse gives nothing usable
            if (contactInfo == null || ScanResultUtils.textJoiner(
                    arrayOf(
                        contactInfo.name,
                        contactInfo.title,
                        contactInfo.organization,
                        contactInfo.phone,
                        StringUtils.join(contactInfo.addresses),
                        StringUtils.join(contactInfo.emails),
                        contactInfo.note,
                        ScanResultUtils.reformatDate(contactInfo.birthday),
                        contactInfo.url
                    )
                ) == null
            ) {
                // MeCard is the second attempt. When it parses, its result moves to vCardInfo and
                // contactInfo is cleared, so the checks below read the MeCard email and phone
                // instead.
                val vCardResultParser = QrParser.parseMeCard(content)
                if (vCardResultParser != null) {
                    ScanResultUtils.textJoiner(
                        arrayOf(
                            vCardResultParser.name,
                            vCardResultParser.title,
                            vCardResultParser.phone,
                            StringUtils.join(vCardResultParser.addresses),
                            vCardResultParser.email,
                            vCardResultParser.note,
                            ScanResultUtils.reformatDate(vCardResultParser.birthday),
                            vCardResultParser.url
                        )
                    )
                    vCardInfo = vCardResultParser
                    contactInfo = null
                } else {
                    // A business-card parse is the last attempt. If it also returns null,
                    // contactInfo keeps whatever the vCard parse gave, which may be null or an
                    // empty result.
                    val bizCardInfo = BizCardParser.parse(content)
                    if (bizCardInfo != null) {
                        ScanResultUtils.textJoiner(
                            arrayOf(
                                bizCardInfo.name,
                                bizCardInfo.title,
                                bizCardInfo.organization,
                                bizCardInfo.phone,
                                StringUtils.join(bizCardInfo.addresses),
                                StringUtils.join(bizCardInfo.emails)
                            )
                        )
                        contactInfo = bizCardInfo
                    }
                }
            }
            // Name and number entries are always offered for a contact, even when the parsed
            // fields are empty. For example, a vCard with two emails and no phone yields name,
            // number, email, then share-all.
            val list = ArrayList<SettingsItem>()
            list.addAll(
                listOf(
                    SettingsItem(
                        context.getString(R.string.name),
                        R.drawable.qr_details_menu_ic_person
                    ),
                    SettingsItem(
                        context.getString(R.string.number),
                        R.drawable.qr_details_menu_ic_phone
                    )
                )
            )
            // The email entry needs a non-empty email list. The save-contact entry needs a
            // non-blank first phone number, read through the private phone accessor.
            if (contactInfo != null) {
                val collection = contactInfo.emails
                if (!collection.isNullOrEmpty()) {
                    list.add(
                        SettingsItem(
                            context.getString(R.string.email_id),
                            R.drawable.qr_details_menu_ic_mail
                        )
                    )
                }
                val phoneNumber = contactInfo.phone
                if (phoneNumber != null && !phoneNumber.isBlank()) {
                    list.add(
                        SettingsItem(
                            context.getString(R.string.save_contact),
                            R.drawable.qr_details_menu_ic_assign
                        )
                    )
                }
            } else if (vCardInfo != null) {
                // The MeCard result is checked through a single email string rather than a list,
                // so a blank check replaces the empty-list check.
                val email = vCardInfo.email
                if (email != null && !email.isBlank()) {
                    list.add(
                        SettingsItem(
                            context.getString(R.string.email_id),
                            R.drawable.qr_details_menu_ic_mail
                        )
                    )
                }
                val phoneNumber2 = vCardInfo.phone
                if (phoneNumber2 != null && !phoneNumber2.isBlank()) {
                    list.add(
                        SettingsItem(
                            context.getString(R.string.save_contact),
                            R.drawable.qr_details_menu_ic_assign
                        )
                    )
                }
            }
            list.add(
                SettingsItem(
                    context.getString(R.string.all),
                    R.drawable.qr_details_menu_ic_share
                )
            )
            return list
        }

        "SMS" -> {
            return listOf(
                SettingsItem(
                    context.getString(R.string.message),
                    R.drawable.qr_details_menu_ic_sms
                ),
                SettingsItem(context.getString(R.string.all), R.drawable.qr_details_menu_ic_share)
            )
        }

        "Email" -> {
            return listOf(
                SettingsItem(
                    context.getString(R.string.email_id),
                    R.drawable.qr_details_menu_ic_mail
                ),
                SettingsItem(context.getString(R.string.name), R.drawable.qr_details_menu_ic_person),
                SettingsItem(context.getString(R.string.all), R.drawable.qr_details_menu_ic_share)
            )
        }

        "URL" -> {
            return listOf(
                SettingsItem(context.getString(R.string.url), R.drawable.qr_details_menu_ic_www),
                SettingsItem(context.getString(R.string.all), R.drawable.qr_details_menu_ic_share)
            )
        }

        "Geo" -> {
            return listOf(
                SettingsItem(
                    context.getString(R.string.open_in_direction),
                    R.drawable.qr_details_menu_ic_assign
                ),
                SettingsItem(context.getString(R.string.gps), R.drawable.qr_details_menu_ic_gps),
                SettingsItem(context.getString(R.string.all), R.drawable.qr_details_menu_ic_share)
            )
        }

        "Phone" -> {
            return listOf(
                SettingsItem(context.getString(R.string.name), R.drawable.qr_details_menu_ic_person),
                SettingsItem(context.getString(R.string.number), R.drawable.qr_details_menu_ic_phone),
                SettingsItem(context.getString(R.string.all), R.drawable.qr_details_menu_ic_share)
            )
        }

        "Calendar" -> {
            return listOf(
                SettingsItem(
                    context.getString(R.string.save_event),
                    R.drawable.qr_details_menu_ic_save
                ),
                SettingsItem(context.getString(R.string.all), R.drawable.qr_details_menu_ic_share)
            )
        }
    }
    // Same two items as the Product branch, used for any type string not matched above.
    return listOf(
        SettingsItem(
            context.getString(R.string.product),
            R.drawable.qr_details_menu_ic_product
        ),
        SettingsItem(context.getString(R.string.all), R.drawable.qr_details_menu_ic_share)
    )
}

// The first parsed phone number, under the name getQrMenus reads.
private val ContactInfo.phone: String? get() = phoneNumbers?.firstOrNull()

/**
 * Reads the duplicate flag from the app's shared preferences. A key that was never written counts
 * as true.
 */
fun Context.isDuplicateEnabled(): Boolean {
    return (getPrefs(this).sharedPreferences as SharedPreferences).getBoolean("is_duplicate_enable", true)
}

/**
 * Layout direction 1 is LAYOUT_DIRECTION_RTL. The value comes from this activity's own resource
 * configuration.
 */
fun isRtl(activity: BaseActivity<*>): Boolean {
    return activity.resources.configuration.layoutDirection == 1
}

/**
 * Debounces clicks: it returns true and records the time only when at least singleClickDelay ms
 * have passed since the last accepted click. With the 500 ms default, taps at 1000, 1300 and 1600
 * ms give true, false, true, because the rejected tap does not move lastClickTime.
 */
fun Context.isSingleClick(): Boolean {
    logError("isSingleClick timeDelay $singleClickDelay")
    // elapsedRealtime ignores wall-clock changes, so adjusting the clock cannot shorten or stretch
    // the gap.
    val realtime = SystemClock.elapsedRealtime()
    // The compare and the store happen in one block, so two callers locking the same Context
    // cannot both pass on the same stale time.
    synchronized(this) {
        if (realtime - lastClickTime < singleClickDelay) {
            return false
        }
        lastClickTime = realtime
        return true
    }
}

/**
 * Same result and the same update of lastClickTime as isSingleClick.
 */
fun Context.isSafeSingleClick(): Boolean = isSingleClick()

/**
 * DIAL only opens the dialer with the number filled in and does not place the call. The number is
 * appended after tel: as is, and any failure is printed and ignored.
 */
fun Context.dialNumber(number: String) {
    try {
        val callIntent = Intent("android.intent.action.DIAL")
        callIntent.data = Uri.parse("tel:$number")
        startActivity(callIntent)
        return
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
}

/**
 * Same effect as openUrl, but it catches every Exception rather than two specific types.
 */
fun openInBrowser(activity: BaseActivity<*>, url: String) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Sends the bitmap into Android printing through PrintHelper, fitted to the page, under the job
 * name QR Code. Both Exception and Error are caught and passed only to the error reporter.
 */
fun Context.saveBitmap(bitmap: Bitmap) {
    try {
        val saveImage = PrintHelper(this)
        saveImage.scaleMode = PrintHelper.SCALE_MODE_FIT
        saveImage.printBitmap("QR Code", bitmap)
    } catch (e: Exception) {
        ErrorReporter.report()
    } catch (e: Error) {
        ErrorReporter.report()
    }
}

/**
 * content is appended after sms: as the recipient, and sms_body prefills the message. A null body
 * is still put, as a null extra.
 */
fun sendSms(context: Context, content: String, smsBody: String?) {
    try {
        val intent = Intent("android.intent.action.SENDTO", Uri.parse("sms:$content"))
        intent.putExtra("sms_body", smsBody)
        context.startActivity(intent)
        return
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
}

/**
 * Opens a chooser with no title and sets an empty subject next to the text. Only
 * ActivityNotFoundException is caught.
 */
fun shareText(context: Context, text: String) {
    try {
        val shareIntent = Intent("android.intent.action.SEND")
        shareIntent.type = "text/plain"
        shareIntent.putExtra("android.intent.extra.SUBJECT", "")
        shareIntent.putExtra("android.intent.extra.TEXT", text)
        context.startActivity(Intent.createChooser(shareIntent, null as CharSequence?))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Opens a share chooser with fixed text. Unlike most helpers above it catches nothing, so a
 * failing start reaches the caller.
 */
fun shareApp(activity: BaseActivity<*>) {
    val intent = Intent()
    intent.setAction("android.intent.action.SEND")
    intent.putExtra(
        "android.intent.extra.TEXT",
        "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.app"
    )
    intent.setType("text/plain")
    activity.startActivity(Intent.createChooser(intent, "Share App"))
}

/**
 * Shows is_new when isNew is true and is_old otherwise, through showToast, so it replaces any
 * toast on screen.
 */
fun showStatusToast(context: Context, isNew: Boolean) {
    if (!isNew) {
        context.showToast(context.getString(R.string.is_old))
    } else if (isNew) {
        context.showToast(context.getString(R.string.is_new))
    } else {
        throw NoWhenBranchMatchedException()
    }
}

/**
 * The last toast shown by the two helpers below, kept so the next call can cancel it first.
 */
var currentToast: Toast? = null
/**
 * Cancelling before replacing keeps at most one of these toasts visible, so rapid calls show only
 * the latest message.
 */
fun Context.showToastResource(messageResId: Int) {
    currentToast?.cancel()
    currentToast = Toast.makeText(this, getString(messageResId), Toast.LENGTH_SHORT)
    currentToast?.show()
}

fun Context.showToast(msg: String) {
    currentToast?.cancel()
    currentToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    currentToast?.show()
}
