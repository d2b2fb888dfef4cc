/*
 * Builds an androidx Person for notifications from a user's id, name and optional photo URL,
 * fetching the icon through a suspending factory first.
 */
package messaging.notification.factory

import androidx.core.app.Person

class PersonFactory(private val notificationIconFactory: NotificationIconFactory) {
    suspend fun create(userId: String, userName: String, userPhotoUrl: String?): Person {
        val icon = notificationIconFactory.create(userPhotoUrl)
        val builder = Person.Builder()
        builder.setName(userName)
        // The user id becomes the key, so two people with the same name stay distinct.
        builder.setKey(userId)
        builder.setIcon(icon)
        return builder.build()
    }
}
