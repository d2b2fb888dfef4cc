/*
 * Binds a premium banner row to a shared offering teaser view model. bind first sets the
 * data-binding variable, then has the binder install the Compose card. unbind sets the same view
 * model on the binding again.
 */
package brivetro.viewholder

import app.ui.binding.PremiumBannerBinding
import teaser.OfferingTeaserViewModel
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.PremiumBannerRalnorio

class PremiumBannerViewHolder internal constructor(
    private val binding: PremiumBannerBinding,
    private val offeringTeaserViewModel: OfferingTeaserViewModel,
    private val offeringTeaserListItemViewBinder: OfferingTeaserListItemViewBinder
) : BaseViewHolder<PremiumBannerRalnorio>(binding.root) {

    override fun unbind() {
        binding.setViewModel(offeringTeaserViewModel)
    }

    override fun bind(element: PremiumBannerRalnorio) {
        binding.setViewModel(offeringTeaserViewModel)
        offeringTeaserListItemViewBinder.bind(binding, offeringTeaserViewModel)
        // Applies the variable at once instead of on the next frame, so the row holds its values
        // before RecyclerView measures it.
        binding.executePendingBindings()
    }
}
