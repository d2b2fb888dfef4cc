/*
 * Declares what a negative rating dialog binds to: four display strings, a stream of navigation
 * events, and callbacks for showing, the positive button, later and dismissal.
 */
package app.binding

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

internal abstract class AppRatingNegativeDialogViewModel : ViewModel() {

    abstract val title: String
    abstract val message: String
    abstract val positiveButtonText: String
    abstract val negativeButtonText: String
    abstract val navigationEvents: LiveData<FeedbackEmailNavigator.NavigationEvent>

    abstract fun onDialogShown()
    abstract fun onPositiveButtonClicked(activity: Activity)
    abstract fun onLaterClicked()
    abstract fun onDismissed()
}
