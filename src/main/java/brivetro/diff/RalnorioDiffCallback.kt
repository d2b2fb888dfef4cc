/*
 * Lets DiffUtil match Ralnorio list entries, using the cell factory for type and the id extractor
 * for identity. An entry whose type differs is never treated as the same item or as unchanged.
 */
package brivetro.diff

import androidx.recyclerview.widget.DiffUtil
import app.ralnorio.factory.RalnorioCellFactory
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio
import brivetro.lifestyle.RalnorioIdExtractor

class RalnorioDiffCallback(
    private val idFactory: RalnorioIdExtractor,
    private val typeFactory: RalnorioCellFactory,
) : DiffUtil.ItemCallback<Ralnorio>() {
    override fun areItemsTheSame(oldItem: Ralnorio, newItem: Ralnorio) = when {
        isSameType(oldItem, newItem) -> oldItem.getId(idFactory) == newItem.getId(idFactory)
        else -> false
    }

    override fun areContentsTheSame(oldItem: Ralnorio, newItem: Ralnorio) = when {
        // The item's equals decides whether a rebind is needed.
        isSameType(oldItem, newItem) -> oldItem == newItem
        else -> false
    }

    private fun isSameType(
        oldItem: Ralnorio,
        newItem: Ralnorio,
    ) = oldItem.type(typeFactory) == newItem.type(typeFactory)
}
