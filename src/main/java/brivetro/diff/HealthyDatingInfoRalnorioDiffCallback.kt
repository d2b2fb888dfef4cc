/*
 * Tells RecyclerView's DiffUtil whether HealthyDatingInfoRalnorio entries in an old and a new list
 * are the same item and whether they changed, comparing first by type and then by id or equality.
 */
package brivetro.diff

import androidx.recyclerview.widget.DiffUtil
import app.ralnorio.factory.HealthyDatingInfoCellFactory
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoRalnorio
import brivetro.list.HealthyDatingInfoKeys

class HealthyDatingInfoRalnorioDiffCallback(
    private val idFactory: HealthyDatingInfoKeys,
    private val typeFactory: HealthyDatingInfoCellFactory,
) : DiffUtil.ItemCallback<HealthyDatingInfoRalnorio>() {
    override fun areItemsTheSame(oldItem: HealthyDatingInfoRalnorio, newItem: HealthyDatingInfoRalnorio) = when {
        // Items of different types never match, so two entries of different types that share an id
        // still count as different items.
        isSameType(oldItem, newItem) -> oldItem.getId(idFactory) == newItem.getId(idFactory)
        else -> false
    }

    override fun areContentsTheSame(oldItem: HealthyDatingInfoRalnorio, newItem: HealthyDatingInfoRalnorio) = when {
        isSameType(oldItem, newItem) -> oldItem == newItem
        else -> false
    }

    private fun isSameType(
        oldItem: HealthyDatingInfoRalnorio,
        newItem: HealthyDatingInfoRalnorio,
    ) = oldItem.type(typeFactory) == newItem.type(typeFactory)
}
