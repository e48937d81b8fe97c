/*
 * Only the contract: settling is the one writable member, dragHelper is nullable, and sheet is
 * typed Any.
 */
package sheet

import androidx.customview.widget.ViewDragHelper

/**
 * The settling tracker of a side sheet (SideSheetBehavior keeps its own private): the behaviour it
 * serves, that behaviour's drag helper, the state it settles to and whether its task is posted.
 */
interface SheetState {
    var settling: Boolean
    val sheet: Any
    val dragHelper: ViewDragHelper?
    val pendingState: Int
    fun settle(state: Int)
}
