/*
 * Shows the device verification error dialog built by DeviceVerificationErrorDialogFactory, where
 * a button click pops the navigation back stack. Dependencies are injected in onAttach, which runs
 * before onCreateDialog, so the factory field is set by the time the dialog is built.
 */
package de.bravivan.messenger.app.login.deviceverification.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import errordialog.DeviceVerificationErrorDialogFactory
import injection.ActivityComponentProvider
import javax.inject.Inject

class DeviceVerificationErrorDialogFragment: DialogFragment() {

    @Inject
    lateinit var deviceVerificationErrorDialogFactory: DeviceVerificationErrorDialogFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        DaggerDeviceVerificationErrorDialogFragmentComponent.builder().activityComponent(ActivityComponentProvider.getActivityComponent(context)).build().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return deviceVerificationErrorDialogFactory.create(requireContext(), DialogInterface.OnClickListener(this::navigateBack))
    }

    /**
     * Neither the dialog nor the button index is consulted, so every click pops one back stack
     * entry.
     */
    private fun navigateBack(di: DialogInterface, i: Int) {
        findNavController().popBackStack()
    }
}
