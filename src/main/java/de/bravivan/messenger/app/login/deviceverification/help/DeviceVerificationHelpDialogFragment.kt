/*
 * Shows a help bottom sheet for device verification, with a view model created for the e-mail
 * address from the navigation arguments. onAttach injects the view model factory and the
 * navigator. onCreateView then inflates and binds the layout and sends the view-created event. It
 * also forwards every view model event to the navigator together with this fragment.
 */
package de.bravivan.messenger.app.login.deviceverification.help

import databinding.DeviceVerificationHelpBinding
import deviceverification2.DeviceVerificationHelpDialogFragmentArgs as DeviceVerificationHelpArgs
import verificationhelp.DeviceVerificationHelpNavigator
import deviceverification2.DeviceVerificationHelpDialogViewModel as DeviceVerificationHelpViewModel
import deviceverification2.DeviceVerificationHelpViewModelFactory
import componentprovider.ActivityComponentProvider
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory as viewModelFactoryOf
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiEvent
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.bravivan.messenger.app.login.deviceverification.DeviceVerificationComponent
import dialogs.ThemedBottomSheetDialog
import javax.inject.Inject

class DeviceVerificationHelpDialogFragment : BottomSheetDialogFragment() {
    private val helpViewModel: DeviceVerificationHelpArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: DeviceVerificationHelpViewModelFactory

    @Inject
    lateinit var navigator: DeviceVerificationHelpNavigator

    private val deviceVerificationViewModel: DeviceVerificationHelpViewModel by viewModels {
        // Wraps the injected factory, which needs the e-mail address, as a
        // ViewModelProvider.Factory. It runs once per view model store, on first access in
        // onCreateView, after onAttach has injected viewModelFactory.
        viewModelFactoryOf { initializer<DeviceVerificationHelpViewModel> { viewModelFactory.create(helpViewModel.emailAddress) } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val actvityComponent = DeviceVerificationComponent.builder()
            .activityComponentProvider(ActivityComponentProvider.get(context))
            .build()
        actvityComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ThemedBottomSheetDialog(requireContext())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is local and not kept as a field, so nothing has to be cleared when the view
        // is destroyed.
        val binding =
            DeviceVerificationHelpBinding.inflate(inflater, container, false)

        // Starts the view model (it follows whether a code may be resent) before binding, so the
        // layout shows its state.
        deviceVerificationViewModel.onUiEvent(DeviceVerificationHelpDialogUiEvent.OnViewCreated)
        binding.viewModel = deviceVerificationViewModel
        binding.lifecycleOwner = this

        // Observing with the view's lifecycle stops delivery once the view is destroyed. Each
        // event is passed on with this fragment so the navigator can navigate from it.
        deviceVerificationViewModel.events.asLiveData().observe(viewLifecycleOwner) {
            navigator.navigate(this, it)
        }

        return binding.root
    }
}
