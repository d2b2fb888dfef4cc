/*
 * Both routes follow one pattern: build the target's intent from its factory with this activity as
 * the context, start it, then finish the current activity.
 */
package photoupload2

import android.app.Activity
import app.launch.MainActivityIntentFactory
import app.launch.SyvaLioActivityIntentFactory

/**
 * After the photo upload the member goes on to the main screen or to the featured profiles; the
 * upload step is closed, so Back does not return to it.
 */
class UploadUserPhotoSuccessNavigatorImpl(
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val syvaLioActivityIntentFactory: SyvaLioActivityIntentFactory,
) : UploadUserPhotoSuccessNavigator {

    /**
     * finish comes after startActivity, so the launch happens while this activity is still
     * running.
     */
    override fun openMainActivity(activity: Activity) {
        activity.startActivity(mainActivityIntentFactory.create(activity))
        activity.finish()
    }

    override fun openEvreTra(activity: Activity) {
        activity.startActivity(syvaLioActivityIntentFactory.createIntent(activity))
        activity.finish()
    }
}
