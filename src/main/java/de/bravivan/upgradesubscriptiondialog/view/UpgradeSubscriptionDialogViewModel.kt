/*
 * Contract for the upgrade dialog's view model: the screen passes UI events to handleUiEvent and
 * collects navigationEvents to act on the results.
 */
package de.bravivan.upgradesubscriptiondialog.view

import androidx.lifecycle.ViewModel
import de.bravivan.upgradesubscriptiondialog.view.model.UpgradeSubscriptionDialogUiEvent
import de.bravivan.upgradesubscriptiondialog.view.navigation.model.UpgradeSubscriptionDialogNavigationEvent
import kotlinx.coroutines.flow.Flow
import lifecycle.ViewModelFactory

internal abstract class UpgradeSubscriptionDialogViewModel : ViewModel() {
    abstract fun navigationEvents(): Flow<UpgradeSubscriptionDialogNavigationEvent>

    abstract fun handleUiEvent(uiEvent: UpgradeSubscriptionDialogUiEvent)

    /**
     * Factory is typed to the concrete implementation, not to this abstract type.
     */
    interface Factory : ViewModelFactory<UpgradeSubscriptionDialogViewModelImpl>
}
