/*
 * Shows the remove-partner screen as a blurred dialog built with Compose and turns the view
 * model's navigation events into calls on the injected navigator. Dependencies are injected in
 * onAttach from the application's ComponentProvider, so the lateinit fields and the lazily created
 * view model can only be used after attach. The view model is built by the injected factory with a
 * SavedStateHandle. Events are collected only while the view is at least STARTED, and resumes and
 * back presses are reported to the view model.
 */
package de.bravivan.removepartner.view

import design.DialogStyles as DimenResources
import blur.DialogWindowBlurrer
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.NavHostFragment
import compose.createComposeView
import app.logout.ComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.removepartner3.RemovePartnerDialogScreen

class RemovePartnerDialogFragment : DialogFragment() {

    @Inject
    lateinit var dialogWindowBlurrer: DialogWindowBlurrer

    @Inject
    lateinit var navigator: RemovePartnerNavigator

    @Inject
    lateinit var viewModelFactory: RemovePartnerDialogViewModel.ViewModelFactory

    /**
     * The lazy delegate runs this initializer on first access, which must come after onAttach has
     * filled viewModelFactory, or the lateinit read throws; the Impl type argument is the class
     * key used in the ViewModelStore.
     */
    private val viewModel: RemovePartnerDialogViewModel by viewModels<RemovePartnerDialogViewModelImpl> {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                viewModelFactory.createViewModel(createSavedStateHandle())
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // Injection needs the application object to be a ComponentProvider; otherwise attaching
        // fails with an IllegalStateException whose message names the classes involved.
        if (provider !is ComponentProvider) {
            val providerSimpleName =
                provider.javaClass.simpleName
            val componentSimpleName =
                ComponentProvider::class.java.simpleName
            val consumerSimpleName =
                applicationContext.javaClass.simpleName
            error(
                "$providerSimpleName does not implement $componentSimpleName required by $consumerSimpleName"
            )
        }
        // Fills every @Inject field of this fragment before onCreate and the view callbacks read
        // them.
        provider.componentProvider().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it creates the dialog, so it has to be set here,
        // before onCreateDialog runs.
        setStyle(STYLE_NORMAL, DimenResources.dialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The blur is applied to the newly built dialog, with the host activity passed along.
            dialogWindowBlurrer.blur(this, requireActivity())
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering the blurrer with the view lifecycle makes it receive that lifecycle's
        // callbacks for as long as the view exists.
        viewLifecycleOwner.lifecycle.addObserver(dialogWindowBlurrer)

        return createComposeView {
            RemovePartnerDialogScreen(viewModel = viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from the background, not only on first
        // display.
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again with a
            // new collector on the next start, so navigation is only attempted while the fragment
            // is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(
                    NavigationEventCollector(
                        fragment = this@RemovePartnerDialogFragment
                    )
                )
            }
        }
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(
                viewLifecycleOwner,
                true
            ) {
                // Notify the view model, then hand the back press on once with this callback disabled
                viewModel.onBackPressed()
                // Because the callback stays disabled, the re-dispatch reaches the next handler or
                // the dialog's default back handling, and later presses no longer reach the view
                // model; the callback is removed with the view lifecycle.
                if (isEnabled) {
                    isEnabled = false
                    dispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Forwards each event to the fragment's navigator together with the fragment and the
     * NavController found for it, looked up anew for each event.
     */
    private class NavigationEventCollector(
        private val fragment: RemovePartnerDialogFragment
    ) : FlowCollector<RemovePartnerNavigator.NavigationEvent> {
        override suspend fun emit(value: RemovePartnerNavigator.NavigationEvent) {
            fragment.navigator.handleEvent(
                event = value,
                fragment = fragment,
                navController = NavHostFragment.findNavController(fragment)
            )
        }
    }
}
