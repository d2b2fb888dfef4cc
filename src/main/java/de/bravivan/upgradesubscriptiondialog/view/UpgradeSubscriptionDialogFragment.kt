/*
 * Shows a two-button Compose dialog and routes what happens in it through a view model to a
 * presenter. The presenter and presenterFactory are injected by the Application in onAttach, which
 * must come before anything reads them. The view model is built from presenterFactory on first
 * access. Clicks and onResume reach the view model as UI events, and navigation events come back
 * through a flow that the presenter handles while the view is started.
 */
package de.bravivan.upgradesubscriptiondialog.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.R
import app.ui.theme.DlsTheme
import compose.createComposeView
import de.bravivan.upgradesubscriptiondialog.view.model.UpgradeSubscriptionDialogUiEvent
import dialogs.DlsDialogContent
import kotlinx.coroutines.launch
import presenter.UpgradeSubscriptionPresenter

/**
 * The upgrade-subscription dialog (destination `upgradeSubscriptionDialog`): the member's
 * subscription does not cover the feature; the member can contact customer service or close.
 */
class UpgradeSubscriptionDialogFragment : DialogFragment() {

    /**
     * Set by injection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: UpgradeSubscriptionPresenter
    internal lateinit var presenterFactory: UpgradeSubscriptionDialogViewModel.Factory

    /**
     * viewModels keeps one instance across configuration changes and calls this factory only when
     * none exists yet.
     */
    private val viewModel by viewModels<UpgradeSubscriptionDialogViewModelImpl> {
        viewModelFactory { initializer { presenterFactory.create() } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireContext().applicationContext
        // Fails fast, naming the Application class, if the application can't inject this dialog.
        check(application is UpgradeSubscriptionDialogInjectorProvider) {
            "${application.javaClass.simpleName} does not implement ${UpgradeSubscriptionDialogInjectorProvider::class.java.simpleName}"
        }
        application.injectUpgradeSubscriptionDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            DlsTheme {
                // Both buttons only send UI events; the resulting navigation comes back through
                // the flow collected in onViewCreated.
                DlsDialogContent(
                    title = stringResource(R.string.upgrade_subscription_dialog_title),
                    body = stringResource(R.string.upgrade_subscription_dialog_text),
                    positiveButtonText = stringResource(R.string.upgrade_subscription_dialog_contact),
                    onPositiveClick = { viewModel.handleUiEvent(UpgradeSubscriptionDialogUiEvent.OnContactCustomerService) },
                    negativeButtonText = stringResource(R.string.upgrade_subscription_dialog_close),
                    onNegativeClick = { viewModel.handleUiEvent(UpgradeSubscriptionDialogUiEvent.OnClose) },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts at STARTED and is cancelled at STOPPED, so navigation is handled only
        // while the dialog is visible and resumes on return.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents().collect(presenter::handleNavigationEvent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first.
        viewModel.handleUiEvent(UpgradeSubscriptionDialogUiEvent.OnResume)
    }
}
