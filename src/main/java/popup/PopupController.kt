/*
 * Only the contract; implementers set the icon's checked state from visible.
 */
package popup

/** The end icon of a dropdown text field, checked while its dropdown shows. */
interface PopupController {
    fun setDropdownVisible(visible: Boolean)
}
