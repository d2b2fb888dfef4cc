/*
 * Shows a list of HealthyDatingInfoRalnorio items, and the diff callback decides which rows change
 * when a new list is submitted. Each item asks typeFactory for its view type. The same factory
 * then builds a holder for that type and hands it the click listener, and the holder is
 * initialized once when it is created. After that, binding only passes the item at the position to
 * the holder.
 */
package zenvevex

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoRalnorio
import app.ralnorio.factory.HealthyDatingInfoCellFactory
import brivetro.diff.HealthyDatingInfoRalnorioDiffCallback
import app.listeners.ItemSelectionListener

class HealthyDatingInfoRalnorioAdapter(
    private val typeFactory: HealthyDatingInfoCellFactory,
    diffCallback: HealthyDatingInfoRalnorioDiffCallback,
    private val clickListener: ItemSelectionListener
) : ListAdapter<HealthyDatingInfoRalnorio, TypedListItemViewHolder<HealthyDatingInfoRalnorio>>(diffCallback) {

    override fun onBindViewHolder(holder: TypedListItemViewHolder<HealthyDatingInfoRalnorio>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int) = getItem(position).type(typeFactory)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedListItemViewHolder<HealthyDatingInfoRalnorio> {
        return typeFactory.createViewHolder(parent, viewType, clickListener).also { it.initialize() } as TypedListItemViewHolder<HealthyDatingInfoRalnorio>
    }
}
