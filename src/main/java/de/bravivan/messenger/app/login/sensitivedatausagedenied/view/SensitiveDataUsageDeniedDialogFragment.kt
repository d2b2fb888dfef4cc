/*
 * Shows a cancelable alert whose message is the payload from the navigation arguments, with one
 * positive button whose label comes from the view model. Dagger injects the view model factory and
 * the dialog builder provider in onAttach, before the view model is first created. A positive
 * click is passed on to the view model. Each navigation event the view model emits starts the
 * contained customer-service intent and then dismisses the dialog.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import di.DaggerSensitiveDataUsageDeniedComponent
import viewmodel.SensitiveDataUsageDeniedArgs
import viewmodel.SensitiveDataUsageDeniedViewModel
import viewmodel.SensitiveDataUsageDeniedViewModelFactory
import component.ActivityComponentProvider
import dialog.DlsAlertDialogBuilderProvider

class SensitiveDataUsageDeniedDialogFragment : DialogFragment() {

    private val navArgs: SensitiveDataUsageDeniedArgs by navArgs<SensitiveDataUsageDeniedArgs>()

    @Inject
    lateinit var viewModelFactory: SensitiveDataUsageDeniedViewModelFactory

    @Inject
    lateinit var dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider

    /**
     * Created lazily on first access, which must come after onAttach has injected
     * viewModelFactory, or reading the lateinit property throws.
     */
    private val viewModel by viewModels<SensitiveDataUsageDeniedViewModel>(factoryProducer = { viewModelFactory })

    private fun handlePositiveClick(dialog: DialogInterface, id: Int) {
        viewModel.onPositiveButtonClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        DaggerSensitiveDataUsageDeniedComponent.builder().activityComponentProvider(ActivityComponentProvider.from(context)).build().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment is passed as the lifecycle owner, which ties this subscription to its
        // lifecycle.
        viewModel.navigationEvents.observe(this) { navigationEvent ->
            requireContext().startActivity(navigationEvent.customerServiceIntent.intent)
            dismiss()
        }
        viewModel.initialize(navArgs.payload)
        viewModel.start()
        isCancelable = true
        return dlsAlertDialogBuilderProvider.createBuilder(requireContext()).apply {
            setMessage(navArgs.payload)
            setPositiveButton(viewModel.getPositiveButtonText()) { dialog: DialogInterface, id: Int ->
                handlePositiveClick(dialog, id)
            }
        }.create()
    }
}
