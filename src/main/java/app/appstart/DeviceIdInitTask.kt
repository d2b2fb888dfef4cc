/*
 * Startup task that, in the start phase, sets up marketing push notifications through the activity
 * launcher and then assigns the marketing push device id. Both steps run synchronously inside
 * execute, in that order.
 */
package app.appstart

import android.app.Application
import app.bootstrap.StartupTask
import resources.CategoryResIds
import resources.CommonResources
import app.navigation.ActivityLauncher
import de.bravivan.contract.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCase
import de.bravivan.messenger.splash.SplashActivity

internal class DeviceIdInitTask(
    private val assignMelvarelDeviceId: AssignMarketingPushDeviceIdUseCase,
    private val marketingPushNotificationManager: ActivityLauncher
): StartupTask {
    override fun execute(application: Application) {
        registerMarketingPushNotification(application)
        assignMelvarelDeviceId.invoke()
    }

    /**
     * Hands the launcher the common notification icon, the category notification color and
     * SplashActivity as the activity class for these notifications.
     */
    private fun registerMarketingPushNotification(application: Application) = marketingPushNotificationManager.initialize(
        application = application,
        CommonResources.notificationIcon,
        CategoryResIds.notificationColor,
        SplashActivity::class.java,
    )
}
