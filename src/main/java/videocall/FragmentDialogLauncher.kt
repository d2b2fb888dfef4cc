/*
 * Two ways to show a state text: plain AlertDialogs built from a context, and a DialogFragment
 * that reads its text from its arguments.
 */
package videocall

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Previews the video call's states (outgoing, incoming, active, ended) as dialogs. */
class FragmentDialogLauncher {
    fun showOutgoingCall(context: Context) = showState(context, "Calling…")

    fun showIncomingCall(context: Context) = showState(context, "Incoming video call")

    fun showActiveCall(context: Context) = showState(context, "In call")

    fun showCallEnded(context: Context) = showState(context, "Call ended")

    /**
     * The DialogFragment survives configuration changes because its text travels in the arguments
     * bundle.
     */
    fun show(fragmentManager: FragmentManager) {
        CallStateDialog().apply { arguments = bundleOf(ARG_STATE to "Video call") }.show(fragmentManager, CallStateDialog.TAG)
    }

    private fun showState(context: Context, state: String) {
        // A plain AlertDialog is not retained and disappears on rotation; the OK button has no
        // listener and only dismisses.
        AlertDialog.Builder(context).setMessage(state).setPositiveButton(android.R.string.ok, null).show()
    }

    class CallStateDialog : DialogFragment() {
        /**
         * requireArguments throws when the fragment was created without arguments; show() always
         * sets them.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext()).setMessage(requireArguments().getString(ARG_STATE)).setPositiveButton(android.R.string.ok, null).create()

        companion object {
            // The tag under which the fragment manager registers the dialog.
            const val TAG = "CallStateDialog"
        }
    }

    private companion object {
        const val ARG_STATE = "state"
    }
}
