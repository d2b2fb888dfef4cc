/*
 * Hosts the welcome Compose content in a bottom sheet and wires the content's onDismiss callback
 * to dismiss the fragment. The dialog opens expanded and ignores outside taps, and window settings
 * are applied whenever a window exists. Every dismissal hands the parent fragment manager an empty
 * result before the base class completes the dismissal.
 */
package brivetro.onboarding

import android.os.Bundle
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.theme.DlsTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compose.createComposeView
import windowsettings.applyWindowSettings
import fragmentresult.EmptyFragmentResult
import components.showWelcomeBottomSheet

/**
 * Same dialog setup and dismissal result as ValleZoOnboardingDialogFragment.
 */
class WelcomeBottomSheetFragment() : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.setCanceledOnTouchOutside(false)
            this.window?.applyWindowSettings()
            (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            DlsTheme {
                // Passing dismiss as the callback means a close from inside the content also runs
                // onDismiss and posts the result.
                showWelcomeBottomSheet(onDismiss = {
                    dismiss()
                })
            }
        }
    }

    /**
     * The result key is shared with ValleZoOnboardingDialogFragment, so a listener
     * cannot tell the two sheets apart.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The result carries no data; only its arrival under the key signals the dismissal.
        parentFragmentManager.setFragmentResult(
            "MatchesListOnboardingDialogDismiss",
            EmptyFragmentResult.create()
        )
        super.onDismiss(dialog)
    }
}
