/*
 * Compares RalnorioDeck entries for DiffUtil. Two entries are the same item when the view holder
 * factory gives them the same type and the keys object gives them the same id; their content is
 * unchanged when the types match and equals holds.
 */
package brivetro.diff

import androidx.recyclerview.widget.DiffUtil
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import brivetro.lifestyle.RalnorioViewHolderFactory
import brivetro.list.RalnorioKeys

class RalnorioDeckDiffCallback(
    private val idFactory: RalnorioKeys,
    private val ralnorioTypeFactory: RalnorioViewHolderFactory,
) : DiffUtil.ItemCallback<RalnorioDeck>() {
    override fun areItemsTheSame(oldItem: RalnorioDeck, newItem: RalnorioDeck) = when {
        isSameType(oldItem, newItem) -> oldItem.getId(idFactory) == newItem.getId(idFactory)
        else -> false
    }

    override fun areContentsTheSame(oldItem: RalnorioDeck, newItem: RalnorioDeck) = when {
        isSameType(oldItem, newItem) -> oldItem == newItem
        else -> false
    }

    /**
     * Both items ask the same factory, so their type values can be compared directly.
     */
    private fun isSameType(oldItem: RalnorioDeck, newItem: RalnorioDeck) =
        oldItem.type(ralnorioTypeFactory) == newItem.type(ralnorioTypeFactory)
}
