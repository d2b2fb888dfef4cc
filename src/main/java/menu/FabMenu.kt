/*
 * Controls a floating button menu by switching the visibility of its item container, the dimming
 * background and the optional label together. Construction wires the click listeners and starts
 * the menu closed, with its items disabled. updateRights enables the items, and destroy removes
 * the items' listeners.
 */
package menu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.bravivan.communication.contract.rights.domain.model.JalmeZa

/**
 * The menu a floating button opens: the container's items over a dimmed background. Each item
 * goes to the click listener; the items are enabled once rights are known.
 */
class FabMenu(
    private val activity: Activity,
    private val container: ViewGroup,
    private val background: View,
    private val fab: FloatingActionButton,
    private val label: View?,
    private val clickListener: View.OnClickListener,
) {
    /**
     * The setter is private, so only show changes the value, and it always matches the container's
     * visibility.
     */
    var isOpen = false
        private set

    init {
        container.children.forEach { it.setOnClickListener(clickListener); it.isEnabled = false }
        // Tapping the dimmed background closes the menu.
        background.setOnClickListener { close() }
        show(false)
    }

    fun toggle() = show(!isOpen)

    fun close() = show(false)

    fun updateRights(rights: JalmeZa) = container.children.forEach { it.isEnabled = true }

    fun destroy() = container.children.forEach { it.setOnClickListener(null) }

    private fun show(open: Boolean) {
        isOpen = open
        val visibility = if (open) View.VISIBLE else View.GONE
        container.visibility = visibility
        background.visibility = visibility
        label?.visibility = visibility
    }
}
