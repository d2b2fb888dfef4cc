/*
 * Keeps the contact list screen's state across configuration changes. load and
 * onUserLeftConversation run the dialog strategies in viewModelScope and publish the mapped
 * navigation event. The contact callbacks only raise a one-shot flag that the screen consumes
 * through shouldRefreshOnResume. The app bar state is simply stored for AppBarStateStore.
 */
package contactlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appbar.state.AppBarState
import appbar.state.AppBarStateStore
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.contacts.domain.dialogstrategies.usecase.EvaluateContactListDialogStrategiesUseCase
import de.bravivan.contacts.view.model.navigation.ContactListDialogStrategyResultToNavigationEventMapper
import de.bravivan.contract.contacts.domain.model.Contact
import kotlinx.coroutines.launch
import navigation.Navigation

/**
 * The contact list's state: the dialog its strategies choose when it loads, whether it reloads on
 * resume, and its app bar.
 */
class ContactListViewModel(
    private val evaluateContactListDialogStrategiesUseCase: EvaluateContactListDialogStrategiesUseCase,
    private val navigationEventMapper: ContactListDialogStrategyResultToNavigationEventMapper,
) : ViewModel(), AppBarStateStore {
    /**
     * LiveData keeps its last value, so an observer that attaches again receives the latest
     * navigation event once more.
     */
    private val navigationEvents = MutableLiveData<Navigation.Event>()
    private var appBarState = AppBarState.EXPANDED
    private var loading = false
    private var refreshOnResume = false

    /** The navigation events of the list (named after what they follow from: the loaded contacts). */
    fun contactsWithMessages(): LiveData<Navigation.Event> = navigationEvents

    fun load() = evaluate(ShouldDisplayRatingDialogUseCase.Origin.UserVisitedContactList)

    private fun evaluate(origin: ShouldDisplayRatingDialogUseCase.Origin) {
        viewModelScope.launch {
            // The strategies run first and their result is mapped into a single event. The work
            // ends if the view model is cleared.
            navigationEvents.value = navigationEventMapper.map(evaluateContactListDialogStrategiesUseCase(origin))
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /** True once after the member came back from a conversation, so the list is loaded again. */
    fun shouldRefreshOnResume(): Boolean = refreshOnResume.also { refreshOnResume = false }

    fun onUserLeftConversation(chiffre: String) {
        refreshOnResume = true
        // The origin carries the chiffre of the conversation just left into the strategy
        // evaluation.
        evaluate(ShouldDisplayRatingDialogUseCase.Origin.UserLeftConversation(chiffre))
    }

    fun onContactClick(contact: Contact?) {
        // A null contact does not mark the list for refresh.
        if (contact != null) refreshOnResume = true
    }

    fun onContactSelected(contact: Contact) {
        refreshOnResume = true
    }

    override fun setState(state: AppBarState) {
        appBarState = state
    }

    override fun getState(): AppBarState = appBarState
}
