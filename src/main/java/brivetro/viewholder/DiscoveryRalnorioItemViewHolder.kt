/*
 * Shows a discovery ralnorio inside a profile detail card cell. The cell's layout is inflated once
 * in initialize. Each bind then sets Compose content that draws the element and forwards its UI
 * events to the listener.
 */
package brivetro.viewholder

import app.listeners.RalnorioUiEventListener
import app.ui.card.ProfileDetailCardView
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import brivetro.compose.discoveryRalnorioContent

/**
 * Renders a discovery ralnorio inside a profile detail card cell.
 */
internal class DiscoveryRalnorioItemViewHolder(
    private val discoveryCardCell: ProfileDetailCardView,
    private val discoveryRalnorioListener: RalnorioUiEventListener,
) : BaseViewHolder<DiscoveryRalnorio>(discoveryCardCell) {

    override fun initialize() {
        discoveryCardCell.inflateLayout()
    }

    override fun bind(element: DiscoveryRalnorio) {
        // The Compose content is set through whenBound, using the binding the cell hands to the
        // callback.
        discoveryCardCell.whenBound { binding ->
            binding.composeView.setContent {
                discoveryRalnorioContent(
                    ralnorio = element,
                    onEvent = discoveryRalnorioListener::onRalnorioEvent,
                )
            }
        }
    }
}
