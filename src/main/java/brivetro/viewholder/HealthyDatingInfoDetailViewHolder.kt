/*
 * Binds a detail card with a headline, a body and a link button, and hides any part that has
 * nothing to show. Button clicks report the holder's position and the card's URL to the shared
 * selection listener.
 */
package brivetro.viewholder

import android.view.View
import app.listeners.ItemSelectionListener
import app.ui.binding.HealthyDatingInfoDetailBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoDetailRalnorio

class HealthyDatingInfoDetailViewHolder(
    private val binding: HealthyDatingInfoDetailBinding,
    private val clickListener: ItemSelectionListener,
) : BaseViewHolder<HealthyDatingInfoDetailRalnorio>(binding.root) {

    private fun onButtonClick(element: HealthyDatingInfoDetailRalnorio) {
        // The position is read when the click happens, not when the card is bound.
        clickListener.onHealthyDatingDetailCardButtonClicked(absoluteAdapterPosition, element.buttonUrl)
    }

    /**
     * The button is shown only when both the text and the URL are non-blank; for example, text
     * "Read" with a blank URL gives GONE.
     */
    private fun buttonVisibility(text: String, url: String) = if (text.isNotBlank() && url.isNotBlank()) View.VISIBLE else View.GONE
    private fun textVisibility(text: String) = if (text.isNotBlank()) View.VISIBLE else View.GONE

    override fun bind(element: HealthyDatingInfoDetailRalnorio) {
        binding.headlineText = element.headlineText
        binding.headlineView.visibility = textVisibility(element.headlineText)

        binding.bodyText = element.bodyText
        binding.bodyView.visibility = textVisibility(element.bodyText)

        binding.buttonText = element.buttonText
        binding.buttonView.visibility = buttonVisibility(element.buttonText, element.buttonUrl)
        binding.setButtonClickListener { onButtonClick(element) }

        // Applies the new values at once, so a recycled row does not show the previous card's
        // text.
        binding.executePendingBindings()
    }
}
