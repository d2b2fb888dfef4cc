/*
 * Shows a full-screen dialog whose Compose content is driven by a view model built from a model
 * passed in the fragment arguments. onAttach injects the view model factory, navigator and blurrer
 * from the application's component provider, so it must run before any of them is used. On
 * creation the dialog window is prepared and blurred, the screen renders the view model's UI state
 * and sends UI events back, and navigation events are collected while the view is started. A back
 * press notifies the view model first, and every dismissal posts a fragment result to the parent.
 */
package de.bravivan.discountdialog.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import blur.DialogWindowBlurrer
import compose.createComposeView
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.discountdialog.view.model.DiscountDialogUiEvent
import designsystem.R
import injection.ComponentProvider
import kotlinx.coroutines.launch
import navigation.DiscountDialogNavigator
import app.discountdialog.DiscountDialogScreen
import app.ui.theme.DlsTheme
import fragmentargs.argument
import ui.prepareWindow

class DiscountDialogFragment : DialogFragment() {

    /**
     * Read from the fragment arguments under DISCOUNT_DIALOG_MODEL_KEY and given to the view model
     * factory, so the caller must put it there.
     */
    private val model: DiscountDialogModel by argument(DISCOUNT_DIALOG_MODEL_KEY)

    /**
     * Filled by injection in onAttach, so reading any of these earlier throws because they are
     * still uninitialized.
     */
    lateinit var viewModelFactory: DiscountDialogComponent.Factory
    lateinit var navigator: DiscountDialogNavigator
    lateinit var dialogWindowBlurrer: DialogWindowBlurrer

    /**
     * Created lazily on first access, which comes after onAttach has set viewModelFactory.
     */
    private val viewModel by viewModels<DiscountDialogComponent> {
        viewModelFactory {
            initializer {
                // Enables SavedStateHandle support for the created view model.
                createSavedStateHandle()
                viewModelFactory.create(model)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Throws IllegalStateException naming the classes when the application context does not
        // implement ComponentProvider.
        check(componentProvider is ComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement ${ComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        // Builds a component for this fragment that sets the lateinit fields above.
        componentProvider.componentBuilder()
            .fragment(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.JudgeMe_Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window is prepared only when the dialog has one, and the blur is applied to this
        // dialog over the host activity.
        dialog.window?.prepareWindow()
        dialogWindowBlurrer.blur(dialog, requireActivity())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registering on the view lifecycle ties the blurrer to each view's creation and
        // destruction rather than to the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(dialogWindowBlurrer)
        return createComposeView {
            DlsTheme {
                // Each new state triggers recomposition, and collection pauses while the lifecycle
                // is below STARTED.
                val uiState by viewModel.uiState().collectAsStateWithLifecycle()
                DiscountDialogScreen(uiState, viewModel::handleUiEvent)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The empty result goes out before the default dismissal, so a listener on this key hears
        // of every dismissal, including one caused by back.
        parentFragmentManager.setFragmentResult(
            "MatchesListOnboardingDialogDismissParent",
            bundleOf(),
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is stopped and restarts on each return to STARTED, so
            // navigation is not handled while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents().collect { navigationEvent ->
                    navigator.handleNavigationEvent(navigationEvent)
                }
            }
        }
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.apply {
            // Enabled from the start and removed automatically when the view is destroyed.
            addCallback(viewLifecycleOwner, true) {
                handleBackPressed(this, this@apply)
            }
        }
    }

    // Notifies the view model, then lets the dispatcher perform the default back handling.
    private fun handleBackPressed(callback: OnBackPressedCallback, dispatcher: OnBackPressedDispatcher) {
        viewModel.handleUiEvent(DiscountDialogUiEvent.OnBackPressed)
        // Disabling the callback first stops the dispatcher from handing the same press back to
        // it, so the press reaches the next handler. A later press skips this callback and does
        // not notify the view model again.
        if (callback.isEnabled) {
            callback.isEnabled = false
            dispatcher.onBackPressed()
        }
    }
}


private const val DISCOUNT_DIALOG_MODEL_KEY = "key_discountDialogParams"
