package app.reportprofile.reasons

import androidx.fragment.app.DialogFragment
import dialog.FragmentDismissable

/**
 * A screen of the report's reason selection shown as a dialog, which its navigation handler closes.
 */
abstract class DismissableFragment : DialogFragment(), FragmentDismissable
