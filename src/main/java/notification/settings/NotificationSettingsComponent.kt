/*
 * Exposes the injector that supplies a NotificationSettingsFragment's dependencies.
 */
package notification.settings

interface NotificationSettingsComponent {
    val injector: NotificationSettingsInjector
}
