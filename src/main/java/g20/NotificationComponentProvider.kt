/*
 * Gives screens access to the notification subcomponent through the Application.
 */
package g20

/**
 * Implemented by the Application, which hands out the notification subcomponent.
 */
interface NotificationComponentProvider {
    fun notificationComponent(): NotificationComponent
}
