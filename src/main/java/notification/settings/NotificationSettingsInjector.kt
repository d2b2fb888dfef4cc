/*
 * Abstract injector for NotificationSettingsFragment, with a Factory interface that produces new
 * injector instances.
 */
package notification.settings

import de.bravivan.settings.notification.view.NotificationSettingsFragment

abstract class NotificationSettingsInjector {
    abstract fun inject(fragment: NotificationSettingsFragment)

    interface Factory {
        fun create(): NotificationSettingsInjector
    }

}
