/*
 * Builds navigation directions that carry only an action ID, one for each settings section, so
 * navigating to a section needs no arguments.
 */
package app.settings.viewmodel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import routes.SettingsActionIds

class SettingsCategories {

    companion object {
        /**
         * Each call creates a new directions object; nothing is cached between calls.
         */
        fun accountSection(): NavDirections = ActionOnlyNavDirections(SettingsActionIds.actionAccountSection)
        fun privacySection(): NavDirections = ActionOnlyNavDirections(SettingsActionIds.actionPrivacySection)
        fun notificationSection(): NavDirections = ActionOnlyNavDirections(SettingsActionIds.actionNotificationSection)
        fun helpSection(): NavDirections = ActionOnlyNavDirections(SettingsActionIds.actionHelpSection)
    }

}
