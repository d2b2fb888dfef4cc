/*
 * Base type the activity depends on; it exposes only the navigation stream.
 */
package de.bravivan.impl.consents.view.activity

import androidx.lifecycle.ViewModel
import de.bravivan.impl.consents.view.activity.model.ConsentsActivityNavigationEvent
import kotlinx.coroutines.flow.Flow

/**
 * The consents activity's view model: tells the activity which screen to show.
 */
abstract class ConsentsViewModel : ViewModel() {
    abstract val navigationEvents: Flow<ConsentsActivityNavigationEvent>

    interface ViewModelFactory {
        // The factory returns the concrete ConsentsViewModelImpl rather than the base type.
        fun create(): ConsentsViewModelImpl
    }
}
