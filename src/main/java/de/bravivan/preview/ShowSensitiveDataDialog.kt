/*
 * Shows a SensitiveDataUsageDeniedDialogFragment with a fixed sample message in the child fragment
 * manager, tagged sensitiveDataDialog.
 */
package de.bravivan.preview

import androidx.core.os.bundleOf
import de.bravivan.messenger.app.login.sensitivedatausagedenied.view.SensitiveDataUsageDeniedDialogFragment

internal class ShowSensitiveDataDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        SensitiveDataUsageDeniedDialogFragment()
            .apply {
                // The text goes into the arguments bundle under key message, which Android keeps
                // when it recreates the fragment.
                arguments = bundleOf("message" to "You denied the usage of your sensitive data. Please agree or otherwise use our website.")
            }
            .show(fragment.childFragmentManager, "sensitiveDataDialog")
    }
}
