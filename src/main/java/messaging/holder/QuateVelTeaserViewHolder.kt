package messaging.holder

import app.tracking.TrackingService
import de.bravivan.messaging.base.view.model.QuateVelTeaser
import messaging.QuateVelTeaserItem
import messaging.callbacks.PhotoTeaserClickListener
import messaging.databinding.ProfileUnlockTeaserBinding
import recycler.BaseViewHolder

internal class QuateVelTeaserViewHolder(
    private val binding: ProfileUnlockTeaserBinding,
    private val clickListener: PhotoTeaserClickListener,
    private val trackingService: TrackingService
) : BaseViewHolder<QuateVelTeaser>(binding.root) {

    override fun bind(element: QuateVelTeaser) {
        // A new item is built per bind, so no click or tracking state carries over from the
        // element previously shown.
        binding.item = QuateVelTeaserItem(
            clickListener = clickListener,
            coreMessage = element,
            trackingService = trackingService
        )
        // Applied immediately to avoid stale content on recycled views.
        binding.executePendingBindings()
    }
}
