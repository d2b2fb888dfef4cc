/*
 * Holder for the healthy dating info cover ralnorio. Its bind only calls Logger.log and leaves the
 * inflated image layout untouched.
 */
package brivetro.viewholder

import app.flow.Logger
import app.ui.binding.CardImageBinding
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoCoverRalnorio
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

internal class HealthyDatingInfoCoverViewHolder(binding: CardImageBinding) :
    BaseViewHolder<HealthyDatingInfoCoverRalnorio>(binding.root) {
    override fun bind(element: HealthyDatingInfoCoverRalnorio) {
        Logger.log()
    }
}
