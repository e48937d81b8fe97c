package settings

import androidx.annotation.DrawableRes

/**
 * One entry of a result screen's action menu: its label and icon.
 */
class SettingsItem(@JvmField val title: String, @JvmField @DrawableRes val icon: Int)
