/*
 * Abstract base that a rating intro dialog binds to: its three texts, a LiveData of navigation
 * events, and handlers for clicks, cancel and showing.
 */
package app.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

internal abstract class AppRatingIntroViewModelBase : ViewModel() {
    abstract val navigationEvents: LiveData<AppRatingNavigator.NavigationEvent>
    abstract val titleText: String
    abstract val positiveButtonText: String
    abstract val negativeButtonText: String

    abstract fun onPositiveClick()
    abstract fun onNegativeClick()
    abstract fun onCancel()
    abstract fun onDialogShown()
}
