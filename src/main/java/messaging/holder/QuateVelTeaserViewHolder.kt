/*
 * Binds a teaser row through data binding. Each bind wraps the element, the click listener and the
 * tracking service in a new QuateVelTeaserItem, which the layout reads as its variable.
 */
package messaging.holder

import app.tracking2.TrackingService
import de.bravivan.messaging.base.view.model.QuateVelTeaser
import messaging.QuateVelTeaserItem
import messaging.callbacks.PhotoTeaserClickListener
import de.bravivan.messaging.databinding.ListitemMessagegroupQuateVelTeaserBinding as ProfileUnlockTeaserBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

internal class QuateVelTeaserViewHolder(
    private val binding: ProfileUnlockTeaserBinding,
    private val clickListener: PhotoTeaserClickListener,
    private val trackingService: TrackingService
) : BaseViewHolder<QuateVelTeaser>(binding.root) {

    override fun bind(element: QuateVelTeaser) {
        // The wrapper is rebuilt on every bind, so nothing from an earlier element carries over to
        // a recycled holder.
        binding.item = QuateVelTeaserItem(
            clickListener = clickListener,
            quateVelTeaserItem = element,
            trackingService = trackingService
        )
        // Forces the layout to read the new item at once instead of on the next frame.
        binding.executePendingBindings()
    }
}
