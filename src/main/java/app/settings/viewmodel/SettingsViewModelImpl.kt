/*
 * Drives the settings screen by loading membership visibility into a state flow and turning each
 * UI event into tracking calls and navigation actions. The screen state starts as Loading and
 * becomes Content once the subscription status has been fetched. Help, logout and account-settings
 * clicks are tracked before their navigation action is posted, a screen view is only tracked, and
 * the other clicks only post navigation.
 */
package app.settings.viewmodel

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import core.CommonStrings
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.status.SubscriptionType
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase
import de.bravivan.settings.overview.domain.tracking.ProfileSettingsClickTrackingEvent
import de.bravivan.settings.overview.domain.tracking.SettingsMenuHelpClickTrackingEvent
import de.bravivan.settings.overview.domain.tracking.SettingsMenuLogoutClickTrackingEvent
import de.bravivan.settings.overview.domain.tracking.SettingsMenuScreenViewTrackingEvent
import de.bravivan.settings.overview.view.model.MembershipUiState
import de.bravivan.settings.overview.view.model.SettingsUIEvent
import de.bravivan.settings.overview.view.model.SettingsUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import events.MutableNavigationEvents
import navigation.NavigationEvent2 as NavigationEvent
import navigation.NavigationEvent2.NavigationAction

class SettingsViewModelImpl(
    private val getPaywallSubscriptionStatus: GetPaywallSubscriptionStatusUseCase,
    private val trackEvent: TrackEventUseCase,
    private val resources: Resources,
) : SettingsViewModel() {

    /**
     * Backing store for navigation; navigationEvents hands it out with its mutable type, so code
     * holding the concrete class can post to it as well.
     */
    private val events = MutableNavigationEvents<NavigationEvent>()

    override val navigationEvents: MutableNavigationEvents<NavigationEvent>
        get() = events

    /**
     * The upstream emits one Content value and completes; with WhileSubscribed and no timeout, a
     * new subscriber arriving after all others have left runs it again and refetches the
     * subscription status, while the last value stays cached in between.
     */
    override val uiState = flow {
        val membershipUiState = createMembershipUiState()
        val contentState = SettingsUiState.Content(membershipUiState)
        emit(contentState)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SettingsUiState.Loading)

    /**
     * Membership is shown only when the user has some subscription and the status asks for the
     * manage button; for example NO_SUBSCRIPTION gives NotDisplayed even when
     * showManageSubscriptionButton is true.
     */
    private suspend fun createMembershipUiState(): MembershipUiState {
        val paywallSubscriptionStatus = getPaywallSubscriptionStatus()
        if (paywallSubscriptionStatus.subscriptionType == SubscriptionType.NO_SUBSCRIPTION)
            return MembershipUiState.NotDisplayed
        else if (paywallSubscriptionStatus.showManageSubscriptionButton)
            return MembershipUiState.Displayed
        else return MembershipUiState.NotDisplayed
    }

    /**
     * Reached from OnCommunicationGuidelinesClickEvent; posts a legal-document action without any
     * tracking.
     */
    private fun showCommunityGuidelines() {
        events.postValue(NavigationAction.OpenLegalDocument(LegalDocumentType.COMMUNITY_GUIDELINES))
    }

    private fun showHelp() {
        trackEvent(SettingsMenuHelpClickTrackingEvent)

        // The help URL is read from resources at click time rather than stored in a field.
        val helpWebsiteUrl = resources.getString(CommonStrings.helpWebsiteUrl)
        events.postValue(NavigationAction.OpenHelp(helpWebsiteUrl))
    }

    private fun showImprint() {
        events.postValue(NavigationAction.OpenLegalDocument(LegalDocumentType.IMPRINT))
    }

    /**
     * The click is tracked before DoLogout is posted.
     */
    private fun logout() {
        trackEvent(SettingsMenuLogoutClickTrackingEvent)

        events.postValue(NavigationAction.DoLogout)
    }

    private fun showMembership() {
        events.postValue(NavigationAction.OpenMembership)
    }

    private fun showMore() {
        events.postValue(NavigationAction.OpenMore)
    }

    private fun showNotifications() {
        events.postValue(NavigationAction.OpenNotificationSettings)
    }

    private fun showAccountSettings() {
        trackEvent(ProfileSettingsClickTrackingEvent)

        events.postValue(NavigationAction.OpenProfileSettings)
    }

    /**
     * Screen views only produce a tracking event and never post navigation.
     */
    private fun trackScreenView() {
        trackEvent(SettingsMenuScreenViewTrackingEvent)
    }

    /**
     * Each UI event is routed to exactly one private handler.
     */
    override fun onEvent(event: SettingsUIEvent) {
        when (event) {
            is SettingsUIEvent.OnAccountSettingsClickEvent -> showAccountSettings()
            is SettingsUIEvent.OnCommunicationGuidelinesClickEvent -> showCommunityGuidelines()
            is SettingsUIEvent.OnHelpClickEvent -> showHelp()
            is SettingsUIEvent.OnImprintClickEvent -> showImprint()
            is SettingsUIEvent.OnLogoutClickEvent -> logout()
            is SettingsUIEvent.OnNotificationsClickEvent -> showNotifications()
            is SettingsUIEvent.OnMoreClickEvent -> showMore()
            is SettingsUIEvent.OnMembershipClickEvent -> showMembership()
            is SettingsUIEvent.OnScreenViewed -> trackScreenView()
        }
    }
}
