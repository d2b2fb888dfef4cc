/*
 * Injection component for SettingsMoreFragment: obtain it through Factory.create with a Context,
 * then call inject.
 */
package app.settings2

import android.content.Context
import de.bravivan.messenger.app.settings.view.SettingsMoreFragment

abstract class SettingsMoreSubcomponent {
    abstract fun inject(settingsMoreFragment: SettingsMoreFragment)

    interface Factory {
        fun create(context: Context): SettingsMoreSubcomponent
    }
}
