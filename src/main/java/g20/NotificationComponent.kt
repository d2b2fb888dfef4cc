/*
 * Marker contract for the notification subcomponent and its builder.
 */
package g20

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface NotificationComponent {
    interface Builder {
        fun build(): NotificationComponent
    }
}
