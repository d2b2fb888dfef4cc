/*
 * Wraps another TextToolbar and forwards its menu, hide and status calls, dropping every action
 * except paste from the menu.
 */
package app.verification.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

// Only offers the paste action of the wrapped toolbar
internal class DelegatingTextToolbar(private val delegate: TextToolbar) : TextToolbar {
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
        // Null callbacks for copy, cut and select-all leave those items out of the delegate's
        // menu.
        delegate.showMenu(rect, null, onPasteRequested, null, onSelectAllRequested = null)
    }

    override fun hide() {
        delegate.hide()
    }

    override val status: TextToolbarStatus get() = delegate.status
}
