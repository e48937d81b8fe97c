/*
 * lastShowing is writable state the implementer updates itself; dropdown is read-only here.
 */
package popup

import android.widget.AutoCompleteTextView

/** A dropdown text field's end icon that also records whether its dropdown was last showing. */
interface PopupDropdownState : PopupController {
    val dropdown: AutoCompleteTextView
    var lastShowing: Boolean
}
