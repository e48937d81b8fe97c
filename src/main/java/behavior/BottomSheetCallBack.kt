/*
 * Exposes the object it controls only as an untyped controller property.
 */
package behavior

/** A sheet callback that posts work for the behaviour it controls (a PopupBehavior). */
interface BottomSheetCallBack {
    val controller: Any
}
