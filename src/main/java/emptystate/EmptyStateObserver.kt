/*
 * Observes a RecyclerView adapter and shows or hides the scroll view that holds the empty state
 * whenever the adapter reports a full change. The compose view's text is set once at construction,
 * chosen by isFeatureEnabled.
 */
package emptystate

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the contact list's empty state while its adapter holds no contacts; with the match
 * request feature the empty state points to the match requests.
 */
class EmptyStateObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val isFeatureEnabled: Boolean,
    private val scrollView: NestedScrollView,
    private val composeView: ComposeView,
) : RecyclerView.AdapterDataObserver() {
    init {
        composeView.setContent {
            androidx.compose.material3.Text(if (isFeatureEnabled) "No contacts yet. Answer your match requests to start a chat." else "No contacts yet.")
        }
    }

    override fun onChanged() {
        // On a full data change, an itemCount of 0 shows the empty state and any higher count
        // hides it.
        setEmptyStateVisible(adapter.itemCount == 0)
    }

    /**
     * GONE, unlike INVISIBLE, also frees the space the scroll view took in the layout.
     */
    fun setEmptyStateVisible(visible: Boolean) {
        scrollView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
