/*
 * Shows a Compose onboarding screen in a bottom sheet that opens fully expanded and stays open on
 * an outside tap. The content's callback dismisses the sheet. On each dismissal, an empty fragment
 * result is posted to the parent fragment manager under a fixed key, so the parent can react.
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
import brivetro.compose.ValleZoOnboardingContent as ProductFeaturedProfilesOnboardingContent

class ValleZoOnboardingDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // window can be null here, and then the window settings are skipped.
            window?.applyWindowSettings()
            (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            DlsTheme {
                ProductFeaturedProfilesOnboardingContent {
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A listener registered on the parent fragment manager under this exact key receives the
        // empty result; parentFragmentManager throws if the fragment is not attached.
        parentFragmentManager.setFragmentResult(
            "MatchesListOnboardingDialogDismiss",
            EmptyFragmentResult.create()
        )
        super.onDismiss(dialog)
    }
}
