package broadcast

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import notifications.NotificationBroadcasts

/** Tells the app's screens of a message, as the push callback does for one that arrives. */
object MessageBroadcaster {
    @JvmStatic
    fun broadcast(context: Context, message: NotificationMessage) {
        context.sendBroadcast(
            Intent(NotificationBroadcasts.ACTION_MESSAGE).setPackage(context.packageName)
                .putExtra(NotificationBroadcasts.EXTRA_MESSAGE, Gson().toJson(message)),
        )
    }
}
