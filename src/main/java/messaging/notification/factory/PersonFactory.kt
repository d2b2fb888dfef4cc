package messaging.notification.factory

import y1.u_2

internal class PersonFactory(private val notificationIconFactory: NotificationIconFactory) {
    /**
     * The icon is fetched before the builder is made, so this call suspends until the image URL
     * has been turned into an icon.
     */
    suspend fun create(name: String, key: String, imageUrl: String): u_2 {
        val icon = notificationIconFactory.create(url = imageUrl)
        val builder = u_2.c_2()
        builder.e(name)
        builder.f(key)
        builder.c(icon)
        return builder.a()
    }
}
