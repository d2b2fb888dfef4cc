/*
 * Hosts the chat list as a Compose screen and connects it to ChatListViewModel. Dependencies are
 * injected in onAttach, before the view models are first used. While the view is at least STARTED,
 * the fragment forwards repository refresh requests into the view model and turns the view model's
 * navigation events into navigation, snackbars and dialogs. onResume and the saved-state check in
 * onViewCreated are also reported to the view model.
 */
package de.bravivan.chats.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.AppRatingIntroDialog
import app.chatlist.nav.ChatListNavigator
import app.navigation2.RemovePartnerNavDirections
import chat.list.compose.ChatListScreen
import com.google.android.material.snackbar.Snackbar
import de.bravivan.chats.domain.usecase.GetRefreshRequestsUseCase
import de.bravivan.chats.view.model.ChatListNavigationEvent
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import dorderia.DordeRiaLayerDisplay
import i60.ChatComponentProvider
import kotlinx.coroutines.launch
import pushguidance.PushGuidanceNavigator
import teaser.OfferingTeaserViewModel
import teaser.OfferingTeaserViewModelFactory

/**
 * The chats tab: the chat list screen, its refresh requests and the navigation its view model asks
 * for.
 */
class ChatListFragment : Fragment() {

    /**
     * This field and the three below are set by inject in onAttach; reading one earlier throws.
     */
    lateinit var getRefreshRequestsUseCase: GetRefreshRequestsUseCase

    lateinit var navigator: ChatListNavigator

    lateinit var offeringTeaserViewModelFactory: OfferingTeaserViewModelFactory

    lateinit var viewModelFactory: ChatListViewModel.Factory

    /**
     * Scoped to this fragment; the factory ignores modelClass and always builds via
     * viewModelFactory.create().
     */
    private val viewModel: ChatListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
        }
    }

    /**
     * Scoped to the activity, so other fragments of that activity get the same instance.
     */
    private val offeringTeaserViewModel: OfferingTeaserViewModel by viewModels(
        ownerProducer = { requireActivity() }
    ) { offeringTeaserViewModelFactory }

    override fun onAttach(context: Context) {
        // Needs an application class that implements ChatComponentProvider; otherwise the cast
        // throws ClassCastException.
        super.onAttach(context)
        (context.applicationContext as ChatComponentProvider).chatComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it follows
            // the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ChatListScreen(viewModel, offeringTeaserViewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted when
            // it comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { getRefreshRequestsUseCase().collect { viewModel.handleRefreshRequest(it) } }
                launch { viewModel.navigationEvents.collect { handleNavigationEvent(view, it) } }
            }
        }
        // Passes true when the fragment is recreated with saved state and false on a fresh start.
        viewModel.setDialogAdded(savedInstanceState != null)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from screens opened by navigation events.
        viewModel.onResumed()
    }

    private fun handleNavigationEvent(view: View, event: ChatListNavigationEvent) {
        // Event kinds not listed fall through to Unit and are dropped.
        when (event) {
            is ChatListNavigationEvent.NavigateToChat ->
                findNavController().navigate(navigator.conversationAction(event.userId, false))
            is ChatListNavigationEvent.NavigateToProfile ->
                findNavController().navigate(navigator.matchProfileAction(event.params))
            is ChatListNavigationEvent.ShowSnackbar ->
                Snackbar.make(view, event.text, Snackbar.LENGTH_LONG)
                    .setAction(event.actionLabel) { event.action() }
                    .show()
            ChatListNavigationEvent.NavigateToNotificationSettings ->
                PushGuidanceNavigator.showPushGuidance(requireContext())
            is ChatListNavigationEvent.OpenRemoveLayer ->
                findNavController().navigate(RemovePartnerNavDirections.actionRemovePartnerDialog(event.params))
            ChatListNavigationEvent.DisplayAppRatingDialog ->
                AppRatingIntroDialog().show(childFragmentManager, "APP_RATING_INTRO_DIALOG")
            ChatListNavigationEvent.DisplayDordeRiaDialog ->
                DordeRiaLayerDisplay().showDordeRiaDialog(DordeRiaLayerOrigin.MESSENGER_SCREEN, childFragmentManager)
            else -> Unit
        }
    }
}
