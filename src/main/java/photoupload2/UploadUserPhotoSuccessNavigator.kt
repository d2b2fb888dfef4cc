/*
 * Leaves the photo upload flow for one of two destinations, given the current activity.
 */
package photoupload2

import android.app.Activity

interface UploadUserPhotoSuccessNavigator {

    fun openMainActivity(activity: Activity)

    fun openEvreTra(activity: Activity)
}
