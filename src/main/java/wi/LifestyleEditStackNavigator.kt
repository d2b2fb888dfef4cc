/*
 * Every event finishes the activity; only Submitted sets RESULT_OK first, otherwise the activity's
 * default result, RESULT_CANCELED, applies.
 */
package wi

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import ti.LifestyleEditStackNavigationEvent

/** Leaves the lifestyle edit stack; a saved selection returns RESULT_OK to the screen that opened it. */
class LifestyleEditStackNavigator {
    fun handleNavigation(event: LifestyleEditStackNavigationEvent, activity: FragmentActivity) {
        if (event == LifestyleEditStackNavigationEvent.Submitted) activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
