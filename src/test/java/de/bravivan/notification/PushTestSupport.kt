package de.bravivan.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Delivers a push with [data] to the FCM service of the manifest and awaits the notification it posts. */
internal fun deliverPush(data: Map<String, String>): Notification {
    receivePush(data)
    val context = ApplicationProvider.getApplicationContext<Context>()
    val shadow = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    val end = System.currentTimeMillis() + 120_000
    while (shadow.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return shadow.allNotifications.single()
}

/** Delivers a push with [data] to the FCM service of the manifest. */
internal fun receivePush(data: Map<String, String>) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val declared = context.packageManager.queryIntentServices(
        Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0
    ).single().serviceInfo.name
    val service = Robolectric.buildService(Class.forName(declared).asSubclass(NotificationListenerService::class.java)).create().get()
    service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
}
