/*
 * Hosts the membership screen as a Compose view. onAttach injects the navigator and the view model
 * factory, the composed content renders the view model's state and sends screen events to
 * onUiEvent, and navigation events go to the navigator while the view exists. The factory must be
 * injected before the view model is first read; the lazy viewModels delegate ensures this happens
 * after onAttach. MembershipContent chooses between the loading content and the subscription
 * entries with an optional overlay.
 */
package de.bravivan.settings.membership.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.membership.compose.IosSubscriptionInfoOverlay
import app.membership.compose.MembershipLoadingContent
import app.membership.compose.WebSubscriptionInfoOverlay
import coredi.getAppComponent
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import de.bravivan.settings.membership.view.model.MembershipUiState
import de.bravivan.settings.membership.view.model.OverlayUiState
import de.bravivan.settings.membership.view.model.SubscriptionUiState
import kotlinx.coroutines.launch
import membership.viewmodel.MembershipViewModel
import membership.viewmodel.MembershipViewModelFactory
import theme.SettingsTheme
import Vu.MembershipNavigator

/**
 * My membership (settings graph's `membershipFragment`), written from what names it: the
 * navigation wiring ([navigation.membership.MembershipNavigation]) injects the navigator and the
 * view model factory; the screen shows [MembershipViewModel]'s state with the tree's loading
 * content and info overlays and hands its navigation events to the navigator.
 */
class MembershipFragment : Fragment() {

    /**
     * Set by the injector in onAttach; because it is lateinit, reading it earlier throws.
     */
    lateinit var navigator: MembershipNavigator

    lateinit var viewModelFactory: MembershipViewModelFactory

    /**
     * Created lazily on first access with the injected factory, and kept across configuration
     * changes by the fragment's view model store.
     */
    private val viewModel: MembershipViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before any later
        // lifecycle step reads them.
        getAppComponent(requireActivity().application).getFactory()
            .create(context, findNavController())
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                SettingsTheme {
                    // collectAsState recomposes the content whenever the view model emits a new
                    // state.
                    val uiState by viewModel.uiState.collectAsState()
                    MembershipContent(uiState, viewModel::onUiEvent)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { navigator.navigate(it) }
        }
    }
}

@Composable
private fun MembershipContent(uiState: MembershipUiState, onEvent: (MembershipUiEvent) -> Unit) {
    when (uiState) {
        MembershipUiState.Loading -> MembershipLoadingContent()
        is MembershipUiState.Content -> {
            Column(modifier = Modifier.systemBarsPadding().fillMaxWidth()) {
                when (val subscription = uiState.subscriptionUiState) {
                    // Shows the text only; its click handler is empty.
                    SubscriptionUiState.NoSubscriptionMembership -> MembershipEntry(stringResource(R.string.membership_no_subscription)) {}
                    is SubscriptionUiState.SubscriptionMembership -> {
                        MembershipEntry(stringResource(R.string.membership_manage_subscription)) {
                            onEvent(MembershipUiEvent.OpenManageSubscription)
                        }
                        // The cancel entry appears only when cancellation is available.
                        if (subscription.isCancellationAvailable) {
                            MembershipEntry(stringResource(R.string.membership_cancel_contract)) {
                                onEvent(MembershipUiEvent.OpenContractCancellation)
                            }
                        }
                    }
                }
            }
            // The overlay is emitted after the entries and receives onEvent, so it can send its
            // own events.
            when (uiState.overlayUiState) {
                OverlayUiState.NoOverlay -> Unit
                OverlayUiState.IosSubscriptionInfo -> IosSubscriptionInfoOverlay(onEvent)
                OverlayUiState.WebSubscriptionInfo -> WebSubscriptionInfoOverlay(onEvent)
            }
        }
    }
}

@Composable
private fun MembershipEntry(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 16 by 14 dp padding is part of the touch area across
    // the full width.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
