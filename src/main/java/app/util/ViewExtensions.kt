/*
 * Each extension passes its receiver straight to the matching ViewUtils method and adds no logic,
 * so behaviour changes belong in ViewUtils.
 */
package app.util

import android.view.View
import android.widget.EditText

// The Kotlin call forms of ViewUtils, as the batch results screen uses them.

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

fun View.makeInvisible() = ViewUtils.makeInvisible(this)

fun View.makeVisible() = ViewUtils.makeVisible(this)

fun EditText.showKeyboardDelayed() = ViewUtils.showKeyboardDelayed(this)

fun View.visibilityOf(visible: Boolean) = ViewUtils.setVisibleOrGone(this, visible)
