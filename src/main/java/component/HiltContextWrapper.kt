package component

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/** Hilt's fragment context wrapper, built through the fragment's ComponentManager. */
typealias HiltContextWrapper = ContextWrapper

fun HiltContextWrapper(base: Context?, fragment: Fragment): ContextWrapper =
    ComponentManager.createContextWrapper(base, fragment)

fun HiltContextWrapper(inflater: LayoutInflater, fragment: Fragment): ContextWrapper =
    ComponentManager.createContextWrapper(inflater, fragment)
