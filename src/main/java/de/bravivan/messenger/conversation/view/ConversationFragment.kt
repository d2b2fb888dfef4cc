/*
 * Shows a conversation with one partner: it hosts a ChatFragment in a child container, wires a
 * toolbar menu for favoriting, sending a goodbye and reporting, and passes the view model's
 * toasts, navigation events and contact changes to the UI. Dependencies are injected in onAttach,
 * before the lazily built view model first reads its factory in onCreateView. onCreateView binds
 * and observes the view model; onViewCreated then adds the child fragment, handles an opening push
 * notification and registers a broadcast receiver. Broadcasts either call refresh() directly or
 * queue a main-thread retry gated by refreshAllowed, and onDestroy unregisters the receiver and
 * clears pending handler work.
 */
package de.bravivan.messenger.conversation.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import chat.ChatFragment

import com.parship.android.R

import conversation.ConversationFragmentArgs
import conversation.ConversationViewModel
import conversation.ConversationViewModelFactory

import databinding.FragmentConversationBinding

import de.bravivan.contract.contacts.domain.model.Contact
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.messenger.conversation.view.model.MessagingTrackingPath
import de.bravivan.rtm.notifications.domain.model.NotificationMessage

import di.appComponent

import discount.DiscountDialog
import discount.DiscountOffer

import javax.inject.Inject

import json.JsonUtils

import kotlinx.coroutines.launch

import logging.Logger

import navigation.ConversationNavigator

import notifications.NotificationConstants

import push.ConversationFromPushNotificationHandler

import rejection.RejectionDialogFragment

import report.ReportProfileActivityIntentFactory

import de.bravivan.contract.translation.domain.Translator

import ui.StatusBarStyler

import util.BaseRunnable

class ConversationFragment : Fragment() {

    @Inject
    lateinit var reportProfileActivityIntentFactory: ReportProfileActivityIntentFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var conversationViewModelFactory: ConversationViewModelFactory

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    @Inject
    lateinit var conversationFromPushNotificationHandler: ConversationFromPushNotificationHandler

    @Inject
    lateinit var discountDialog: DiscountDialog

    @Inject
    lateinit var jsonUtils: JsonUtils

    private val navArgs: ConversationFragmentArgs by navArgs()

    /**
     * Built on first access by a saved-state factory whose defaults are the fragment arguments, so
     * the SavedStateHandle given to conversationViewModelFactory carries the navigation arguments;
     * the first access is in onCreateView, after onAttach has injected the factory.
     */
    private val viewModel: ConversationViewModel by lazy {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this@ConversationFragment, arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    return conversationViewModelFactory.create(handle) as T
                }
            }
        ).get(ConversationViewModel::class.java)
    }

    /**
     * The receiver currently registered, or null; kept so that re-registration and onDestroy
     * unregister the same instance.
     */
    private var refreshReceiver: BroadcastReceiver? = null
    /**
     * Set false by refresh() and back to true by the timer that refresh() posts.
     */
    private var refreshTimerElapsed: Boolean = false
    /**
     * Shared by the receiver's retries and the refresh timer, so one removeCallbacksAndMessages
     * call in onDestroy clears both.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val refreshDelayMs = 750
    /**
     * Starts true, so the first matching broadcast refreshes at once; refresh() sets it false, and
     * while it is false a queued retry re-posts itself every 1000 ms instead of refreshing.
     */
    private var refreshAllowed = true
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any @Inject field is read, which is why it sits in onAttach, ahead of
        // view creation and the first view model access.
        appComponent().conversationFragmentComponentFactory().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        StatusBarStyler.setStatusBarColor(this, R.color.support_light_100, true)

        val binding = FragmentConversationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle stops the binding's LiveData updates when the view is
        // destroyed, even though the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // Has to precede observeViewModel, which looks up the favorite item in the menu that
        // setupToolbar inflates; findItem would return null otherwise.
        setupToolbar(binding.includeToolbar.customToolbar)
        observeViewModel(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFragments()
        // onViewCreated can run again while the fragment lives, so registration first unregisters
        // any earlier receiver.
        registerRefreshReceiver()
        // Listens on the child fragment manager, where the goodbye dialog is shown, and stops
        // listening when the view is destroyed.
        childFragmentManager.setFragmentResultListener("resultRejectionConfirmed", viewLifecycleOwner) { _, _ ->
            conversationNavigator.navigate(
                ConversationNavigator.NavigationEvent.RejectionConfirmed,
                requireActivity(),
                this
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is registered in onViewCreated and, apart from re-registration, unregistered
        // only here, so it outlives the view; nulling it prevents a second unregister.
        refreshReceiver?.let {
            requireActivity().unregisterReceiver(it)
            refreshReceiver = null
        }
        // Drops the receiver's pending retries and the refresh timer, so none outlives the fragment.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Also reached from the toolbar's click listener; returns true for the three handled items and
     * defers anything else to super.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.item_toggle_favorite -> {
                viewModel.toggleFavorite()
                true
            }
            R.id.item_send_goodbye -> {
                RejectionDialogFragment
                    .newInstance(navArgs.partnerChiffre).show(childFragmentManager, "RejectionDialogFragment")
                true
            }
            R.id.item_report -> {
                startActivity(
                    reportProfileActivityIntentFactory.create(requireContext(), navArgs.partnerChiffre)
                )
                // Called right after startActivity so the slide animation applies to that
                // transition.
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun setupFragments() {
        val partnerChiffre = navArgs.partnerChiffre

        // Goes to the parent fragment manager; because setupFragments runs on every onViewCreated,
        // this result and onConversationOpened are repeated whenever the view is recreated.
        setFragmentResult("USER_LEFT_CONVERSATION_REQUEST", bundleOf("USER_CHIFFRE" to partnerChiffre))

        viewModel.onConversationOpened()

        // Runs in the fragment's scope, not the view's; only an Available discount state opens the
        // dialog, and every other result is ignored.
        lifecycleScope.launch {
            when (val result = conversationFromPushNotificationHandler.handle(navArgs.fromPushNotification)) {
                is DiscountOffer.State.Available -> discountDialog.show(result.offer, requireContext())
                else -> {
                }
            }
        }

        // After recreation the child fragment manager restores ChatFragment by itself, so adding
        // only into an empty container prevents a second chat.
        if (childFragmentManager.findFragmentById(R.id.fragment_container_view) == null) {
            val chatBundle = bundleOf(
                "partnerChiffre" to partnerChiffre,
                "partnerUnlocked" to navArgs.partnerUnlocked,
                "allowEditMode" to true,
                "messaging_origin" to TrackingOrigin(MessagingTrackingPath)
            )
            childFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, ChatFragment::class.java, chatBundle)
            }
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // Back navigation goes through the dispatcher so any registered back callbacks run before
        // the default behaviour.
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        toolbar.inflateMenu(R.menu.conversation)
        toolbar.menu.apply {
            // Menu titles come from the translator; the favorite title is later replaced by the
            // favoriteTitle observer.
            findItem(R.id.item_toggle_favorite).title = translator.getTranslation(R.string.tk_lists_favorites_add)
            findItem(R.id.item_send_goodbye).title = translator.getTranslation(R.string.tk_menu_send_goodbye)
            findItem(R.id.item_report).title = translator.getTranslation(R.string.tk_reportProfile_button)
        }
        // The toolbar's menu is not the activity's options menu, so its clicks are routed into
        // onOptionsItemSelected by hand.
        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        toolbar.setOnClickListener { viewModel.onToolbarClicked() }
    }

    private fun observeViewModel(binding: FragmentConversationBinding) {
        viewModel.toastMessages.observe(viewLifecycleOwner) {
            showToast(it)
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            conversationNavigator.navigate(
                it,
                requireActivity(),
                this
            )
        }

        val menu = binding.includeToolbar.customToolbar.menu
        // Rewrites the favorite item's title each time favoriteTitle emits, so toggling updates
        // the label.
        viewModel.favoriteTitle.observe(viewLifecycleOwner) {
            menu.findItem(R.id.item_toggle_favorite).title = viewModel.favoriteTitle.value
        }

        // The collection is cancelled with the view's scope, while repeatOnLifecycle restarts it
        // each time the fragment's own lifecycle reaches CREATED.
        viewLifecycleOwner.lifecycleScope.launch {
            this@ConversationFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.contact.collect {
                    updateMenuItems(menu, it)
                }
            }
        }
    }

    private fun showToast(message: String?) {
        // Null or empty messages show nothing.
        if (!message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun registerRefreshReceiver() {
        refreshReceiver?.let { requireActivity().unregisterReceiver(it) }
        refreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Intents without the extra, or whose JSON fromJson returns null for, are dropped.
                intent.getStringExtra(NotificationConstants.EXTRA_MESSAGE)?.let {
                    jsonUtils.fromJson(it, NotificationMessage::class.java)?.let { message ->
                        Logger.log("Broadcast received: $message")
                        // A premium notification refreshes whatever the partner, but only while
                        // resumed; any other type, or a premium one while not resumed, goes on to
                        // the partner check.
                        if (this@ConversationFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                            message.messengerAppNotificationType == "USER_BECAME_PREMIUM"
                        ) {
                            refresh()
                            return
                        }
                        // Messages about other partners are ignored.
                        if (navArgs.partnerChiffre != message.chiffre) {
                            return
                        }
                        val handler = mainHandler
                        handler.post(
                            object : BaseRunnable() {
                                override fun execute() {
                                    // Locks on the fragment, the same monitor for every queued
                                    // retry, while reading the flag and calling refresh().
                                    synchronized(this@ConversationFragment) {
                                        if (getRefreshAllowedForTests()) {
                                            refresh()
                                        } else {
                                            // Re-posts this same runnable, so with refreshAllowed
                                            // false at t=0 it checks again at 1000 ms, 2000 ms and
                                            // so on until it refreshes or onDestroy removes it.
                                            handler.postDelayed(this, 1000L)
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
        requireActivity().registerReceiver(refreshReceiver, NotificationConstants.createIntentFilter())
    }

    private fun refresh() {
        refreshAllowed = false
        refreshTimerElapsed = false

        // With refresh() called at t=0, refreshTimerElapsed turns true at t=750 ms; it does not
        // restore refreshAllowed.
        mainHandler.postDelayed({ refreshTimerElapsed = true }, refreshDelayMs.toLong())
    }

    private fun updateMenuItems(menu: Menu, contact: Contact?) {
        // A null contact hides every item; an inactive or scammer contact leaves only Report
        // visible; an active, non-scammer contact shows all three.
        contact?.let { loadedContact ->
            if (!loadedContact.isActive || loadedContact.isScammer) {
                menu.forEach {
                    if (it.itemId != R.id.item_report) {
                        it.isVisible = false
                    }
                }
            } else {
                menu.forEach { it.isVisible = true }
            }
        } ?: run {
            menu.forEach {
                it.isVisible = false
            }
        }
    }

    /**
     * Whether a refresh may run right now; also read by the delayed retry of the broadcast receiver.
     */
    fun getRefreshAllowedForTests() = refreshAllowed
}
