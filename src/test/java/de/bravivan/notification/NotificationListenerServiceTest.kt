package de.bravivan.notification

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.navigation.ActivityLauncher
import com.google.firebase.messaging.RemoteMessage
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.ImageLoader
import de.bravivan.imageloading.domain.ImageLoadingTarget
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory
import de.bravivan.imageloading.domain.model.factory.CacheKeyConfigFactory
import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.marketingpush.domain.usecase.IsMelvarelPushUseCaseImpl
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.notification.view.model.mapper.FcmPushNotificationMapper
import draratia.DrawableProvider
import fallback.FallbackNotificationHandlerImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import notification.NotificationChannelCreatorFactory
import notification.NotificationDelegator
import notification.NotificationListenerInjector
import notification.NotificationPoster
import notification.NotificationsWrapperFactory
import notification.UserNotificationDecider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 125: a data push reaching the FCM service is tracked as received and posted as a system
 * notification with the push's text.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListenerServiceTest {

    private val tracked = mutableListOf<PushNotificationTrackingEventType>()

    private val translator = object : Translator {
        override fun getTranslation(resourceId: Int, vararg args: Any) = ""
        override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = ""
        override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
        override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
        override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
    }

    /** The image library is not in the build: every request gives a one-pixel bitmap. */
    private val imageLoader = object : ImageLoader {
        val creator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoadingRequestCreator::class.java)) { proxy, method, args ->
            if (method.name == "into" && args[0] is ImageLoadingTarget) {
                (args[0] as ImageLoadingTarget).onBitmapLoaded(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
            }
            if (method.returnType == ImageLoadingRequestCreator::class.java) proxy else null
        } as ImageLoadingRequestCreator
        override fun cancelRequest(tag: String) = Unit
        override fun createRequestCreator(url: String?, cacheKeyConfig: de.bravivan.imageloading.domain.model.CacheKeyConfig) = creator
        override fun createRequestCreator(resId: Int) = creator
    }

    @Test
    fun dataPushIsPostedAsSystemNotification() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val systemManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tracking = object : TrackPushNotificationUseCase {
            override suspend fun invoke(data: PushNotificationTrackingData, type: PushNotificationTrackingEventType) {
                synchronized(tracked) { tracked += type }
            }
        }
        val poster = NotificationPoster(
            NotificationsWrapperFactory(), tracking, CoroutineScope(Dispatchers.Unconfined),
            NotificationChannelCreatorFactory(systemManager), translator,
            ImageFromDataLoader(imageLoader, ImageRequestCreatorFactory(imageLoader, CacheKeyConfigFactory())),
            NotificationManagerCompat.from(context), DrawableProvider()
        )
        val options = object : GetUserNotificationOptionsUseCase {
            override suspend fun invoke(forceRefresh: Boolean) = UserNotificationOptions(true, true, true, true, true)
        }
        val delegator = NotificationDelegator(
            poster, IsMelvarelPushUseCaseImpl(), object : ActivityLauncher by unused() {}, FcmPushNotificationMapper(),
            tracking, UserNotificationDecider(options), FallbackNotificationHandlerImpl(Activity::class.java, translator), emptySet()
        )
        val service = Robolectric.buildService(NotificationListenerService::class.java).get()
        NotificationListenerInjector.injectNotificationUseCase(service, delegator)

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf("messengerAppNotificationType" to "REGISTRATION_REMINDER", "chiffre" to "c1", "textKey" to "reminder", "locText" to "Finish your profile")
            ).build()
        )

        val shadow = shadowOf(systemManager)
        val deadline = System.currentTimeMillis() + 5000
        while (shadow.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val notification = shadow.allNotifications.single()
        assertEquals("Finish your profile", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        Thread.sleep(50)
        assertEquals(listOf(PushNotificationTrackingEventType.RECEIVED, PushNotificationTrackingEventType.DISPLAYED), synchronized(tracked) { tracked.toList() })
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T
}
