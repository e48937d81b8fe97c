/*
 * A one-method listener, usable as a Kotlin lambda, that receives the chosen SaveMode.
 */
package app.export

import enums.SaveMode

/**
 * Receives the choice made in SaveShareFileSheet.
 */
fun interface ActionListener {
    fun onAction(mode: SaveMode)
}
