/*
 * Wires the contact list's dependencies by hand: each inject call assigns fields on the fragment
 * or dialog it is given. The API and both repositories are created lazily on first use and then
 * reused by every later injection from this component, and the favorites cache is created with the
 * component. So a fragment and a dialog injected from the same component list and delete through
 * the same repository objects, while factories, adapters and use cases are built anew on each
 * call.
 */
package di

import contactlist.ContactListViewModelFactory
import contactlist.ContactsListAdapter
import contactlist.RemoveContactDialogFragment
import contactlist.RemoveContactDialogFragmentFactory
import de.bravivan.contacts.data.ContactListRepositoryImpl
import de.bravivan.contacts.data.ContactsRepositoryImpl
import de.bravivan.contacts.data.remote.api.ContactsApi
import de.bravivan.contacts.domain.dialogstrategies.RatingContactListDialogStrategy
import de.bravivan.contacts.domain.dialogstrategies.usecase.EvaluateContactListDialogStrategiesUseCase
import de.bravivan.contacts.domain.usecase.DeleteContactUseCase
import de.bravivan.contacts.domain.usecase.GetContactsUseCase
import de.bravivan.contacts.view.ContactsFragment
import de.bravivan.contacts.view.model.navigation.ContactListDialogStrategyResultToNavigationEventMapper
import decoration.EnhancedDividerItemDecorationFactory
import favorites.FavoritesStateCache
import i60.ChatComponent
import ls.ApplicationScopeComponent
import ls.PendingBindings
import navigation.ContactListNavigator
import premiumbanner.PremiumBannerViewModelFactory
import threading.HandlerProvider

/**
 * The contact list's graph, in the style of a generated component: one repository and favorites
 * cache for the application, the rest new for each screen.
 */
class ContactsComponent(private val coreComponent: ApplicationScopeComponent, private val chatComponent: ChatComponent) {
    /**
     * Resolved on first access rather than at construction, so building the component does not
     * touch retrofit; the lazy delegate is synchronized by default.
     */
    private val contactsApi by lazy { coreComponent.searchSettingsDependencies().retrofit().create(ContactsApi::class.java) }
    private val contactListRepository by lazy { ContactListRepositoryImpl(contactsApi) }
    /**
     * Built on the same contactListRepository instance that the fragment receives, so both reach
     * one list repository.
     */
    private val contactsRepository by lazy { ContactsRepositoryImpl(contactsApi, contactListRepository) }
    /**
     * Created eagerly, unlike the lazy fields, and the same instance goes to the fragment and to
     * GetContactsUseCase.
     */
    private val favoritesStateCache = FavoritesStateCache()

    fun inject(fragment: ContactsFragment) {
        val searchSettings = coreComponent.searchSettingsDependencies()
        fragment.translator = coreComponent.translator()
        fragment.favoritesStateCache = favoritesStateCache
        fragment.contactListRepository = contactListRepository
        fragment.premiumBannerViewModelFactory = PremiumBannerViewModelFactory(searchSettings.isUserPremiumMemberUseCase())
        fragment.triggerLoadUnreadMessageAndNewMatchRequestCountUseCase = coreComponent.triggerLoadUnreadMessageAndNewMatchRequestCountUseCase()
        fragment.contactListViewModelFactory = ContactListViewModelFactory(
            EvaluateContactListDialogStrategiesUseCase(setOf(RatingContactListDialogStrategy(chatComponent.shouldDisplayRatingDialogUseCase()))),
            ContactListDialogStrategyResultToNavigationEventMapper(),
        )
        // The use case receives the same repository and favorites cache as the fragment fields set
        // above.
        fragment.contactsListAdapter = ContactsListAdapter(GetContactsUseCase(contactListRepository, favoritesStateCache))
        // Each inject call creates a new DeleteContactUseCase, but every one wraps the shared
        // contactsRepository.
        fragment.removeContactDialogFragmentFactory = RemoveContactDialogFragmentFactory(DeleteContactUseCase(contactsRepository))
        fragment.handlerProvider = HandlerProvider()
        fragment.contactListNavigator = ContactListNavigator(PendingBindings.matchRequestOnboardingManager())
        fragment.enhancedDividerItemDecorationFactory = EnhancedDividerItemDecorationFactory()
        fragment.isFeatureEnabled = coreComponent.isFeatureEnabledUseCase()
    }

    /**
     * The dialog calls this from onAttach only when its use case is still null, which happens when
     * the fragment manager recreated it without going through the factory.
     */
    fun inject(dialog: RemoveContactDialogFragment) {
        dialog.deleteContactUseCase = DeleteContactUseCase(contactsRepository)
    }
}
