/*
 * Shows the user's contact list in a swipe-to-refresh RecyclerView, with an empty/error view, a
 * premium banner, a translated toolbar and a one-time push-guidance prompt. Dependencies are
 * injected in onAttach, and the view, handler and adapter wiring are built in onCreateView and
 * torn down in onDestroyView. A refresh posts a delayed spinner runnable and a 750 ms timeout on
 * the handler, then asks the adapter to reload with this fragment as its status listener.
 * onContactsLoaded and onRefreshTimeout each set a flag, and whichever runs second hides the
 * spinner. The scroll position is saved in onPause and restored after refreshes through
 * ContactsFragmentPresenter.
 */
package de.bravivan.messenger.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import main.BaseFragment
import main.MainActivityViewModel
import main.MainActivityViewModelFactory
import premiumbanner.PremiumBannerViewModel
import premiumbanner.PremiumBannerViewModelFactory
import com.google.android.material.appbar.AppBarLayout
import com.parship.android.R
import de.bravivan.messenger.model.Contact
import de.bravivan.messenger.payment.model.PaywallOrigin
import unreadmessages.UnreadMessageCountRepository
import contactlist.ContactListNavigationEvent
import contactlist.ContactListNavigator
import contactlist.ContactListUpdateStateManager
import contactlist.ContactListViewModel
import contactlist.ContactListViewModelFactory
import contactlist.ContactsComponent
import contactlist.ContactsRepository
import removecontact.RemoveContactDialogFragment
import removecontact.RemoveContactDialogFragmentFactory
import eventengine.EventEngine
import favorites.FavoritesStateCache
import partnerlist.PartnerListViewStateCache
import contactclick.ContactClickListener
import statusbar.StatusBarUtils
import pushguidance.PushGuidanceNavigator
import handlerprovider.HandlerProvider
import emptystate.ContactListStatus
import emptystate.EmptyStateController
import errors.ErrorCodes
import databinding.FragmentContactsBinding
import notificationoptions.UserNotificationOptionsDataSource
import appcomponent.AppComponentProvider
import tracking.InteractionTracker
import onboarding.Onboarding
import de.bravivan.contract.translation.domain.Translator
import javax.inject.Inject

class ContactsFragment : BaseFragment(), ContactListStatus.Listener, ContactClickListener, RemoveContactDialogFragment.Listener {
    @Inject
    internal lateinit var translator: Translator
    @Inject
    internal lateinit var userNotificationOptionsDataSource: UserNotificationOptionsDataSource
    @Inject
    internal lateinit var eventEngine: EventEngine
    @Inject
    internal lateinit var onboarding: Onboarding
    @Inject
    internal lateinit var favoritesStateCache: FavoritesStateCache
    @Inject
    internal lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory
    @Inject
    internal lateinit var contactsRepository: ContactsRepository
    @Inject
    internal lateinit var unreadMessageCountRepository: UnreadMessageCountRepository
    @Inject
    internal lateinit var partnerListViewStateCache: PartnerListViewStateCache
    @Inject
    internal lateinit var contactListViewModelFactory: ContactListViewModelFactory
    @Inject
    internal lateinit var mainActivityViewModelFactory: MainActivityViewModelFactory
    @Inject
    internal lateinit var interactionTracker: InteractionTracker
    @Inject
    internal lateinit var contactsListAdapter: ContactsListAdapter
    @Inject
    internal lateinit var removeContactDialogFragmentFactory: RemoveContactDialogFragmentFactory
    @Inject
    internal lateinit var handlerProvider: HandlerProvider
    @Inject
    internal lateinit var contactListNavigator: ContactListNavigator
    @Inject
    internal lateinit var contactListUpdateStateManager: ContactListUpdateStateManager

    private val contactsViewModel: ContactListViewModel by viewModels { contactListViewModelFactory }

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels { mainActivityViewModelFactory }

    /**
     * Assigned in onCreateView; onPause and refreshContacts read it, so they need the view to have
     * been created at least once.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Null outside the onCreateView to onDestroyView window; most methods return early when it is
     * null.
     */
    private var binding: FragmentContactsBinding? = null
    private lateinit var contactsFragmentPresenter: ContactsFragmentPresenter
    private var emptyStateController: EmptyStateController? = null
    /**
     * Created per view in onCreateView and cleared in onDestroyView, which drops all pending
     * spinner and timeout callbacks.
     */
    private var handler: Handler? = null
    /**
     * Set once the 750 ms minimum spin time of the current refresh has passed; refreshContacts
     * clears it.
     */
    private var refreshTimedOut = false
    /**
     * Set when the adapter reports loaded contacts for the current refresh; refreshContacts clears
     * it.
     */
    private var dataChanged = false
    private val initialPage = 1
    /**
     * Returns 0 when there is no view, so onPause can always read it.
     */
    private val scrollOffset get() = binding?.recyclerView?.computeVerticalScrollOffset() ?: 0
    /**
     * Height of the first attached row, or 0 when the list has no children or no view.
     */
    private val firstChildHeight get() = binding?.recyclerView?.getChildAt(0)?.measuredHeight ?: 0

    /**
     * Kept as a field so onContactsLoaded can cancel it when data arrives before the delay ends.
     */
    private val refreshRunnable = Runnable { startRefreshing() }

    private fun setItemClickListener() {
        // The cast assumes every clickable row holds a Contact. The view model turns the click
        // into a navigation event, which the observer set in onCreateView sends to
        // handleNavigationEvent.
        contactsListAdapter.setItemClickListener { holder ->
            val selectedContact = holder.item as Contact
            contactsViewModel.onContactClicked(selectedContact)
        }
    }

    private fun startRefreshing() {
        binding?.swipeRefresh?.isRefreshing = true
    }

    private fun handleNavigationEvent(
        navigation: ContactListNavigationEvent
    ) {
        contactListNavigator.navigate(
            event = navigation,
            activity = requireActivity(),
            fragmentManager = childFragmentManager,
            navController = findNavController(),
        )
    }

    private fun onSwipeRefresh() {
        // The scroll state is reset here and again in refreshContacts, because scrollToTop is
        // true.
        contactsFragmentPresenter.resetScroll()
        // 400 ms delay, full reset and scroll to top; if the layout already shows the spinner, no
        // spinner runnable is posted.
        refreshContacts(400L, true, true)
    }

    private fun onRefreshFlagChanged(shouldReload: Boolean) {
        if (shouldReload) {
            // A negative delay shows the spinner only when the list is empty, so a background
            // reload does not flash it over visible rows.
            refreshContacts(-1L, true, true)
        }
    }

    private fun onContactsChanged(favorites: Set<String>?) {
        binding ?: return
        favorites ?: return

        // Posted to the RecyclerView so the highlight is applied from the view's message queue
        // rather than inside the LiveData callback.
        binding!!.recyclerView.post {
            applyHighlightedContacts(favorites)
        }
    }

    private fun applyHighlightedContacts(favorites: Set<String>) {
        // Guards the lateinit adapter; the favorites observer only starts after injection, so this
        // normally passes.
        if (::contactsListAdapter.isInitialized) {
            contactsListAdapter.setHighlightedContacts(favorites)
        }
    }

    /**
     * Callers need a live view, since handler is read with !! once binding is non-null.
     */
    private fun refreshContacts(
        delay: Long,
        reset: Boolean,
        scrollToTop: Boolean,
    ) {
        if (binding == null) return

        // A negative delay only shows the spinner when the list is still empty.
        if (!binding!!.swipeRefresh.isRefreshing) {
            // Handler treats a negative delay as zero. Example: onResume passes -1 with 12 rows,
            // so nothing is posted; with 0 rows the spinner runnable runs at once.
            if (delay >= 0 || contactsListAdapter.itemCount == 0) {
                handler!!.postDelayed(refreshRunnable, delay)
            }
        }

        dataChanged = false
        refreshTimedOut = false
        // A new timeout is posted on every call, so the spinner stays visible for at least 750 ms
        // after the refresh starts.
        handler!!.postDelayed({ onRefreshTimeout() }, 750L)

        // Reloads from the first fully visible row; this fragment receives onContactsLoaded and
        // onLoadingChanged as the status listener.
        contactsListAdapter.refresh(this, mLayoutManager.findFirstCompletelyVisibleItemPosition(), reset)
        unreadMessageCountRepository.refresh()

        if (scrollToTop) {
            contactsFragmentPresenter.resetScroll()
        }

        restoreScrollPosition()

        // Each refresh passes false to the update state manager.
        contactListUpdateStateManager.updateState(false)
    }


    // The spinner is stopped only after both the minimum spin time has passed and data has arrived.
    private fun onRefreshTimeout() {
        // Example: data at 300 ms sets dataChanged, so the spinner is stopped here at 750 ms. Data
        // at 1000 ms finds this flag set and stops it in onContactsLoaded.
        refreshTimedOut = true
        if (dataChanged && binding != null) {
            binding!!.swipeRefresh.isRefreshing = false
            restoreScrollPosition()
        }
    }

    private fun restoreScrollPosition() {
        if (binding == null || !::contactsListAdapter.isInitialized) return

        // The presenter maps its saved state to a row index bounded by the current item count;
        // NO_POSITION means there is nothing to restore.
        val index = contactsFragmentPresenter.getScrollIndex(contactsListAdapter.itemCount)
        val offset = contactsFragmentPresenter.getScrollOffset()

        if (index != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            (binding!!.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, offset)
        }
    }

    private fun setupPremiumBanner(binding: FragmentContactsBinding) {
        // Scoped to the activity, so the same banner view model instance is reused across
        // fragments of that activity, tagged with the contact-list paywall origin.
        val premiumBannerViewModel = ViewModelProvider(requireActivity(), premiumBannerViewModelFactory)
            .get(PremiumBannerViewModel::class.java)
            .apply { setOrigin(PaywallOrigin.ContactList) }
        binding.premiumBanner.setViewModel(premiumBannerViewModel)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.title = translator.getTranslation(R.string.tk_menu_nav_messages)
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        mainActivityViewModel.toolbarScrollFlags().observe(viewLifecycleOwner) { flag ->
            updateToolbarScrollFlags(toolbar, flag)
        }
    }

    private fun updateToolbarScrollFlags(toolbar: Toolbar, flag: Int) {
        // This cast requires the toolbar to sit directly in an AppBarLayout. Reassigning the
        // params makes the toolbar pick up the new flags.
        val params = toolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = flag
        toolbar.layoutParams = params
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        val safeContext = context ?: return
        // The prompt is offered only while visible, with message notifications off, the event
        // engine allowing it, no onboarding guidance of its own pending, and no earlier showing.
        if (visible
            && !userNotificationOptionsDataSource.options.isMessageReceivedEnabled
            && eventEngine.shouldShow(R.string.event_display_push_guidance)
            && !onboarding.shouldShowPushGuidance()
            && !eventEngine.wasShown(R.string.event_display_push_guidance)) {
            // Marked before showing, so a second visibility change cannot open it twice.
            eventEngine.markShown(R.string.event_display_push_guidance)
            onboarding.showPushGuidance(safeContext, object : Onboarding.SafeCallback() {
                override fun onSafeAction() {
                    PushGuidanceNavigator.showPushGuidance(safeContext, translator)
                }

                override fun onSafeNever() {
                    // Choosing "never" disables the event, so shouldShow stops allowing it.
                    eventEngine.disable(R.string.event_display_push_guidance)
                }
            })
        }
    }

    override fun onContactsLoaded(status: Int) {
        if (binding == null) return

        // All loaded-state handling depends on the empty-state controller, which exists only
        // between onCreateView and onDestroyView.
        emptyStateController?.let { controller ->
            val adapter = binding!!.recyclerView.adapter!!
            if (adapter.itemCount == 0) {
                // The error text is shown only for a non-network failure on an empty list; a
                // network error keeps the empty view as it is.
                controller.setShowError(!ErrorCodes.isNetworkError(status))
            }
            dataChanged = true
            // Cancels a still-pending delayed spinner, so a fast load never shows it.
            handler?.removeCallbacks(refreshRunnable)
            if (refreshTimedOut)
                binding!!.swipeRefresh.isRefreshing = false
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Only the start of loading is forwarded; a false value is ignored here.
        if (isLoading) {
            contactsListAdapter.setLoading(true, null)
        }
    }

    override fun onContactClicked(contact: Contact) {
        // Skips navigation when the fragment is detached, since requireActivity would throw.
        if (context != null) {
            contactListNavigator.navigate(
                event = ContactListNavigationEvent.ContactClicked(contact),
                activity = requireActivity(),
                fragmentManager = childFragmentManager,
                navController = findNavController(),
            )
        }
    }

    override fun onRemoveContact(chiffre: String) {
        val dialog = removeContactDialogFragmentFactory.create(chiffre)
        dialog.show(childFragmentManager, "RemoveContactDialogFragment")
        // The listener is set right after show, so the dialog reports back to onRemoveContact's
        // caller through this fragment.
        dialog.setListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the component on the application component and fills every @Inject field; the
        // view model delegates read their factories lazily, after this has run.
        ContactsComponent.builder()
            .appComponent(AppComponentProvider.get(requireContext()))
            .build()
            .inject(this)
    }


    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        StatusBarUtils.setStatusBarColor(this, R.color.colorPrimaryDark)

        // A fresh handler per view, so callbacks from an old view cannot run on a new one.
        handler = handlerProvider.createHandler()

        binding = DataBindingUtil.inflate<FragmentContactsBinding>(inflater, R.layout.fragment_contacts, container, false).apply {
            // The adapter is attached to the RecyclerView before any refresh, with this fragment
            // as its click and status target.
            contactsListAdapter.attach(recyclerView, this@ContactsFragment, inflater)
        }

        contactsViewModel.navigationEvents().observe(viewLifecycleOwner) { navigation ->
            handleNavigationEvent(navigation)
        }

        binding!!.apply {

            swipeRefresh.setOnRefreshListener { onSwipeRefresh() }

            val accentColor = resources.getColor(R.color.main_100)
            swipeRefresh.setColorSchemeColors(accentColor, accentColor, accentColor, accentColor)
            swipeRefresh.setSize(SwipeRefreshLayout.LARGE)

            mLayoutManager = LinearLayoutManager(context)
            // Applied before the manager is set on the RecyclerView, so the first layout starts at
            // the row saved in onPause.
            mLayoutManager.scrollToPosition(contactsViewModel.savedScrollPosition())
            recyclerView.setLayoutManager(mLayoutManager)
            val emptyView = empty
            setItemClickListener()

            emptyStateController = EmptyStateController(contactsListAdapter, emptyView).also {
                it.setEmptyText(translator.getTranslation(R.string.tk_lists_contacts_empty))
                it.setErrorText(translator.getTranslation(R.string.tk_lists_contacts_error))
                it.setEmptyImage(R.drawable.contactlist_status_image)
                // Registered as a data observer so the empty view follows adapter changes;
                // onDestroyView unregisters it.
                contactsListAdapter.registerAdapterDataObserver(it)
            }

            recyclerView.adapter = contactsListAdapter
            recyclerView.setBackgroundColor(resources.getColor(R.color.support_light_100))
            // Lets data-bound expressions in the layout follow the view lifecycle.
            lifecycleOwner = viewLifecycleOwner

            setupPremiumBanner(this)
        }

        // Built after the binding, because refreshContacts and restoreScrollPosition use it;
        // initialPage is 1.
        contactsFragmentPresenter = ContactsFragmentPresenter(partnerListViewStateCache, initialPage)

        // A true flag from the repository triggers a quiet reload; false does nothing.
        contactsRepository.refreshFlag().observe(viewLifecycleOwner) { shouldReload ->
            onRefreshFlagChanged(shouldReload)
        }

        val toolbar = binding!!.includeToolbar.appBarMainToolbar
        setupToolbar(toolbar)

        contactsViewModel.initialize()

        return binding!!.root
    }

    override fun onDestroyView() {
        if (handler != null) {
            // Removes both the spinner runnable and all pending timeout lambdas before the view
            // goes away.
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        binding?.recyclerView?.adapter = null
        // Detaching the adapter and its observer before release keeps it from holding the
        // destroyed views; binding is cleared last.
        contactsListAdapter.unregisterAdapterDataObserver(emptyStateController!!)
        contactsListAdapter.release()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The first visible row is saved in the view model for the next onCreateView, and the
        // pixel offset and row height go to the presenter for restoreScrollPosition.
        contactsViewModel.saveScrollPosition(mLayoutManager.findFirstVisibleItemPosition())
        contactsFragmentPresenter.saveScrollState(scrollOffset, firstChildHeight)
    }

    override fun onResume() {
        super.onResume()
        contactsViewModel.onResumed()
        // Reloads on every resume without forcing a scroll to the top.
        refreshContacts(-1L, true, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
  
        setFragmentResultListener("USER_LEFT_CONVERSATION_REQUEST") { _, bundle ->
            val chiffre = bundle.getString("USER_CHIFFRE")
            chiffre?.let { contactsViewModel.removeContact(it) }
        }

        favoritesStateCache.favoriteContacts().observe(viewLifecycleOwner) { favorites ->
            onContactsChanged(favorites)
        }
        // Reported after the result listener and the favorites observer are in place.
        mainActivityViewModel.onScreenReady()
    }
}
