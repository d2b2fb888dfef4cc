/*
 * Shows the contact list screen with pull-to-refresh, an empty state, a premium banner and a
 * translated toolbar title. Dependencies are injected in onAttach, the view and its observers are
 * built in onCreateView and onViewCreated, and they are torn down in onDestroyView. A refresh is
 * started by pulling the list or by onResume, and it ends when the adapter calls
 * onRefreshComplete. The refresh indicator is coordinated through a handler and the delayElapsed
 * and loadFinished flags. Favourites from FavoritesStateCache and fragment results from the
 * conversation screen are passed on to the adapter and the view model.
 */
package de.bravivan.contacts.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import appbar.AppBarLayoutBinder
import base.BaseFragment
import contactlist.ContactListViewModel
import contactlist.ContactListViewModelFactory
import contactlist.ContactsListAdapter
import contactlist.RemoveContactDialogFragmentFactory
import bindings.FragmentContactsBinding
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.contacts.domain.ContactListRepository
import de.bravivan.contacts.domain.model.ContactWithMessage
import de.bravivan.contract.contacts.domain.model.Contact
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.toggles.domain.model.MatchRequestToggle
import decoration.EnhancedDividerItemDecorationFactory
import di.ContactsComponentProvider
import emptystate.EmptyStateObserver
import favorites.FavoritesStateCache
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import listview.ContactViewHolder
import listview.ContactsListView
import navigation.ContactListNavigator
import navigation.ContactSelectionListener
import premiumbanner.PremiumBannerViewModel
import premiumbanner.PremiumBannerViewModelFactory
import res.ContactColors
import res.ContactDimens
import res.ContactStrings
import res.ContactViewIds
import ui.StatusBarStyler
import threading.HandlerProvider
import de.bravivan.contract.translation.domain.Translator as AndroidInjector
import contactlist.RemoveContactDialogFragment as RemoveDialog

/**
 * The adapter reports back through ContactsListView.Listener (onRefreshComplete,
 * showRemoveContactDialog), and the remove dialog gets this fragment as its listener.
 */
class ContactsFragment :
    BaseFragment(),
    ContactsListView.Listener,
    ContactSelectionListener,
    RemoveDialog.Listener {
    /**
     * All injected fields are filled by inject in onAttach, so reading any of them before attach
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var translator: AndroidInjector

    @Inject
    lateinit var favoritesStateCache: FavoritesStateCache

    @Inject
    lateinit var contactListRepository: ContactListRepository

    @Inject
    lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory

    @Inject
    lateinit var triggerLoadUnreadMessageAndNewMatchRequestCountUseCase: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase

    @Inject
    lateinit var contactListViewModelFactory: ContactListViewModelFactory

    @Inject
    lateinit var contactsListAdapter: ContactsListAdapter

    @Inject
    lateinit var removeContactDialogFragmentFactory: RemoveContactDialogFragmentFactory

    @Inject
    lateinit var handlerProvider: HandlerProvider

    @Inject
    lateinit var contactListNavigator: ContactListNavigator

    @Inject
    lateinit var enhancedDividerItemDecorationFactory: EnhancedDividerItemDecorationFactory

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    /**
     * Assigned in onCreateView; scheduleRefresh only reads it after its binding check passes, and
     * binding is non-null only after this field is set.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The indicator is hidden only when both flags are true, so whichever comes second, the 750 ms
     * timer or onRefreshComplete, turns it off.
     */
    private var delayElapsed: Boolean = false
    private var loadFinished: Boolean = false
    /**
     * Created per view and nulled in onDestroyView, so posts made after teardown are skipped by
     * the safe calls.
     */
    private var handler: Handler? = null

    /**
     * Posted with a delay and removed in onRefreshComplete, so a load that finishes before the
     * delay never shows the indicator.
     */
    private val refreshRunnable: Runnable =
        Runnable {
            binding?.swipeRefresh?.isRefreshing = true
        }
    /**
     * The factory is read lazily on first access, which happens in onCreateView after injection.
     */
    private val viewModel by viewModels<ContactListViewModel> { contactListViewModelFactory }

    private var emptyStateObserver: EmptyStateObserver? = null

    private var binding: FragmentContactsBinding? = null

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        StatusBarStyler.applyStatusBarColor(this, ContactColors.background, true)
        // A fresh handler per view, because onDestroyView drops the previous one.
        handler = handlerProvider.createHandler()
        val binding = DataBindingUtil.inflate<FragmentContactsBinding>(inflater, ContactViewIds.fragmentContacts, container, false)
        this.binding = binding

        binding.apply {
            contactsListAdapter.initialize(listContacts, this@ContactsFragment, inflater, lifecycleScope)

            // Each value emitted here is handed to the navigator together with the child fragment
            // manager, nav controller and context.
            viewModel.contactsWithMessages().observe(
                viewLifecycleOwner,
            ) { navigationAction ->
                contactListNavigator.execute(navigationAction, childFragmentManager, findNavController(), requireContext())
            }

            swipeRefresh.setOnRefreshListener {
                refreshContacts()
            }

            layoutManager = LinearLayoutManager(context)
            listContacts.layoutManager = layoutManager

            listContacts.addItemDecoration(
                enhancedDividerItemDecorationFactory.create(
                    ContactDimens.dividerDrawable,
                    90,
                    24,
                ),
            )

            setupItemClickListener()

            // runBlocking holds the main thread until the toggle check returns, and the result
            // stays fixed for this view's lifetime.
            val isMatchRequestFeatureEnabled = runBlocking { isFeatureEnabled(MatchRequestToggle) }
            val emptyScrollView = emptyScrollView
            val emptyView = emptyView
            emptyStateObserver =
                EmptyStateObserver(
                    adapter = contactsListAdapter,
                    isFeatureEnabled = isMatchRequestFeatureEnabled,
                    scrollView = emptyScrollView,
                    composeView = emptyView,
                )

            // The same observer is given to the adapter and registered for data changes;
            // onDestroyView unregisters it.
            contactsListAdapter.setEmptyStateObserver(emptyStateObserver!!)

            contactsListAdapter.registerAdapterDataObserver(emptyStateObserver!!)

            listContacts.adapter = contactsListAdapter
            listContacts.setBackgroundColor(
                resources.getColor(
                    ContactColors.background,
                    requireActivity().theme,
                ),
            )
            // Lets binding expressions that use LiveData, such as the premium banner's, follow the
            // view lifecycle.
            lifecycleOwner = viewLifecycleOwner

            setupPremiumBanner(binding)

            // Only a true value reloads the list and the counts; false is ignored.
            contactListRepository.listNeedsRefresh().observe(
                viewLifecycleOwner,
            ) { needsRefresh ->
                if (needsRefresh) {
                    contactsListAdapter.reloadContacts()
                    triggerLoadUnreadMessageAndNewMatchRequestCountUseCase()
                }
            }

            val toolbar: Toolbar = binding.includeToolbar.appBarToolbarTopLevel
            setupToolbarTitle(toolbar)

            AppBarLayoutBinder.bindToViewModel(binding.includeToolbar.appBarLayoutTopLevel, viewModel)

            // Called last, so every observer above is attached before loading starts.
            viewModel.load()
        }

        return binding.root
    }

    /**
     * Only becoming visible is forwarded; hiding the page does not notify the adapter.
     */
    override fun onPageVisibilityChanged(visible: Boolean) {
        if (visible) {
            contactsListAdapter.setPageVisible(true)
        }
    }

    /**
     * Pending runnables are cleared first, so none of them touches the binding after it is
     * released. Then the adapter is detached, unregistered and released before binding is nulled.
     */
    override fun onDestroyView() {
        handler?.let {
            it.removeCallbacksAndMessages(null)
            handler = null
        }

        binding?.apply {
            listContacts?.adapter = null
        }

        emptyStateObserver?.let { observer ->
            contactsListAdapter.unregisterAdapterDataObserver(observer)
        }

        contactsListAdapter.release()

        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // With delay -1, scheduleRefresh posts the indicator only if the list is empty; otherwise
        // this path quietly reloads without a spinner.
        if (viewModel.shouldRefreshOnResume()) {
            scheduleRefresh(-1, true)
        } else {
            contactsListAdapter.reloadContacts()
            triggerLoadUnreadMessageAndNewMatchRequestCountUseCase()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A missing USER_CHIFFRE entry is ignored; otherwise the view model is told which
        // conversation was left.
        setFragmentResultListener("USER_LEFT_CONVERSATION_REQUEST") { _, bundle ->
            val chiffre = bundle.getString("USER_CHIFFRE")
            chiffre?.let {
                viewModel.onUserLeftConversation(chiffre)
            }
        }
        favoritesStateCache.favorites().observe(
            viewLifecycleOwner,
        ) { chiffres ->
            applyFavoriteChanges(chiffres)
        }
    }

    private fun setupItemClickListener() {
        // The item is cast as nullable, so a holder without an item passes a null contact to the
        // view model.
        contactsListAdapter.setOnItemClickListener { holder: ContactViewHolder ->
            val item = holder.getItem() as ContactWithMessage?

            viewModel.onContactClick(item?.contact)
        }
    }

    private fun setupToolbarTitle(toolbar: Toolbar) {
        toolbar.title = translator.getTranslation(ContactStrings.toolbarTitle)
    }

    /**
     * Returns if the view is already gone. The empty state is only changed while the adapter holds
     * zero items; for example, itemCount 0 and hasItems false makes it visible.
     */
    override fun onRefreshComplete(hasItems: Boolean) {
        val binding = binding ?: return
        val emptyStateObserver = emptyStateObserver ?: return

        if (binding.listContacts.adapter?.itemCount == 0) {
            emptyStateObserver.setEmptyStateVisible(!hasItems)
        }
        loadFinished = true
        // Cancels an indicator that has not appeared yet.
        handler?.removeCallbacks(refreshRunnable)
        if (delayElapsed) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * The listener is attached right after show, on the same dialog instance.
     */
    override fun showRemoveContactDialog(chiffre: String) {
        val removeFragment = removeContactDialogFragmentFactory.create(chiffre)
        removeFragment.show(childFragmentManager, "RemoveContactDialogFragment")
        removeFragment.setListener(this)
    }

    private fun refreshContacts() {
        // Pull-to-refresh waits 400 ms before showing the indicator through refreshRunnable.
        scheduleRefresh(400, true)
    }

    private fun scheduleRefresh(
        delay: Long,
        pullToRefresh: Boolean,
    ) {
        val binding = binding ?: return
        // The runnable is posted only when no refresh indicator is showing. A non-negative delay
        // always qualifies, but -1 qualifies only for an empty list: with 5 items nothing is
        // posted, and with 0 items the negative delay runs the runnable at once.
        if (!binding.swipeRefresh.isRefreshing &&
            (delay >= 0 || contactsListAdapter.itemCount == 0)
        ) {
            handler?.postDelayed(refreshRunnable, delay)
        }
        // Reset on every call, so flags left from an earlier refresh cannot hide the new indicator
        // early.
        loadFinished = false
        delayElapsed = false

        // Keep the refresh indicator up for a minimum time so it doesn't just flash when contacts load quickly.
        handler?.postDelayed(
            {
                delayElapsed = true
                // If the load already finished, the indicator is hidden here; otherwise
                // onRefreshComplete hides it.
                if (loadFinished) {
                    binding.swipeRefresh.isRefreshing = false
                }
            },
            750,
        )

        // LinearLayoutManager returns RecyclerView.NO_POSITION (-1) when nothing is visible, and
        // that value is passed on as it is.
        val indexOfFirstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        contactsListAdapter.refresh(
            this,
            indexOfFirstVisibleItem,
            pullToRefresh,
        )

        triggerLoadUnreadMessageAndNewMatchRequestCountUseCase()

        // Runs right after the refresh is started, not when it completes.
        viewModel.setLoading(false)
    }

    override fun onContactSelected(contact: Contact) {
        viewModel.onContactSelected(contact)
    }

    /**
     * Scoped to the activity, so this banner view model is shared with anything else in the
     * activity that asks the provider for it. Its origin is set again each time the view is
     * created.
     */
    private fun setupPremiumBanner(binding: FragmentContactsBinding) {
        val bannerViewModel =
            ViewModelProvider(
                requireActivity(),
                premiumBannerViewModelFactory,
            ).get(PremiumBannerViewModel::class.java).also {
                it.setOrigin(PaywallOrigin.ChatList)
            }
        binding.premiumBannerViewModel = bannerViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val app = requireActivity().application
        // The application must implement ContactsComponentProvider; otherwise attaching fails with
        // a message naming both classes.
        if (app !is ContactsComponentProvider) {
            throw IllegalStateException(
                "${app.javaClass.simpleName} does not implement " +
                    "${ContactsComponentProvider::class.java.simpleName} " +
                    "required by ${javaClass.simpleName}",
            )
        }

        // Injection happens here, before onCreateView, which depends on the injected factories and
        // adapter.
        app.contactsComponent().inject(this)
    }

    /**
     * Skipped when the view is gone or the set is null. The post runs the update later on the
     * list's message queue, and the isInitialized check stops it from touching an adapter that was
     * never injected.
     */
    private fun applyFavoriteChanges(favorites: Set<String>?) {
        val listView = binding?.listContacts ?: return
        favorites ?: return
        listView.post {
            if (this::contactsListAdapter.isInitialized) {
                contactsListAdapter.setFavorites(favorites)
            }
        }
    }
}
