/*
 * Stores the bound item only for getItem to return; bind leaves the binding's views unchanged.
 */
package listview

import bindings.ListItemContactBinding
import androidx.recyclerview.widget.RecyclerView

/** One row of the contact list, with the item it shows. */
class ContactViewHolder(val binding: ListItemContactBinding) : RecyclerView.ViewHolder(binding.root) {
    private var item: Any? = null

    fun bind(item: Any?) {
        this.item = item
    }

    fun getItem(): Any? = item
}
