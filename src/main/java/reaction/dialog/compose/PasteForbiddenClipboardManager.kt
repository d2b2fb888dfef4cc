/*
 * Wraps a Compose TextToolbar and forwards everything to it except paste, which is rerouted
 * through handlePaste. When pasting is forbidden, the callback fires and the menu is hidden.
 * Otherwise the original paste action runs.
 */
package reaction.dialog.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

class PasteForbiddenClipboardManager(private val delegate: TextToolbar, private val pasteForbidden: Boolean, private val onPasteForbidden: () -> Unit) : TextToolbar {
    override val status: TextToolbarStatus
        get() = delegate.status

    override fun showMenu(rect: Rect, onCopy: (() -> Unit)?, onPaste: (() -> Unit)?, onCut: (() -> Unit)?, onSelectAll: (() -> Unit)?) {
        // The wrapper lambda is non-null even when onPaste is null.
        delegate.showMenu(rect, onCopy, { handlePaste(onPaste) }, onCut, onSelectAll)
    }

    override fun hide() {
        delegate.hide()
    }

    // Intercepts the paste action
    private fun handlePaste(onPaste: (() -> Unit)?) {
        if (pasteForbidden) {
            onPasteForbidden()
            hide()
        } else {
            onPaste?.invoke()
        }
    }
}
