/*
 * Shows a dialog that cannot be cancelled while device verification is blocked. onAttach injects
 * the view model factory, and onCreateDialog inflates the layout, sends the view-created event and
 * binds the view model. onCreateView returns that same view and listens for navigation events.
 * Inside the login activity a navigation event pops back to the login destination; in any other
 * activity it dismisses the dialog.
 */
package de.bravivan.messenger.app.login.deviceverification.blocked

import ids.GalleryViewIds
import databinding.DeviceVerificationBlockedBinding
import device.verification.DeviceVerificationBlockedDialogFragmentArgs as DeviceVerificationBlockedArgs
import verificationblocked.DeviceVerificationBlockedViewModelFactory
import device.verification.DeviceVerificationBlockedDialogViewModel as DeviceVerificationViewModel
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import androidx.lifecycle.asLiveData
import componentprovider.ActivityComponentProvider
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import javax.inject.Inject

class DeviceVerificationBlockedDialogFragment : DialogFragment() {
    private val blockedViewModel: DeviceVerificationBlockedArgs by navArgs()
    private var binding: DeviceVerificationBlockedBinding? = null
    /**
     * Throws while binding is null, so it only works from onCreateDialog until onDestroyView
     * clears it.
     */
    private val requireBinding: DeviceVerificationBlockedBinding get() = binding!!

    @Inject
    lateinit var viewModelFactory: DeviceVerificationBlockedViewModelFactory

    /**
     * The factory lambda runs on first access, which is in onCreateDialog after onAttach has
     * injected viewModelFactory; an earlier access would hit an uninitialized lateinit.
     */
    private val deviceVerificationViewModel: DeviceVerificationViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(requireContext())
        DeviceVerificationBlockedComponent.builder()
            .activityComponentProvider(ActivityComponentProvider.get(context))
            .build()
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DeviceVerificationBlockedBinding.inflate(layoutInflater, null, false)
        // Starts the countdown of the blocked time (the navigation arguments hand it to the view
        // model) before the binding reads the view model, so the layout binds to loaded state.
        deviceVerificationViewModel.onUiEvent(DeviceVerificationBlockedDialogUiEvent.OnViewCreated)
        requireBinding.viewModel = deviceVerificationViewModel
        requireBinding.lifecycleOwner = this
        // Back presses and taps outside no longer close the dialog, so a navigation event is the
        // only way out.
        isCancelable = false
        return AlertDialog.Builder(requireContext()).setView(requireBinding.root).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateDialog runs before onCreateView, so the binding already exists here. The
        // observer is tied to the view lifecycle and stops with the view.
        deviceVerificationViewModel.navigationEvents.asLiveData().observe(viewLifecycleOwner) {
            // Within the login flow go back to the login destination; elsewhere just close the dialog
            if (activity is LoginAndRegistrationActivity) {
                // Passing false keeps the login destination and removes only the entries above it.
                findNavController().popBackStack(GalleryViewIds.loginDestination, false)
            } else {
                dismiss()
            }
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Clears the window's default background so only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
