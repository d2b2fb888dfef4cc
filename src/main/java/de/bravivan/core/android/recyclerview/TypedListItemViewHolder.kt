package de.bravivan.core.android.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list item's view holder for items of type [T]: set up once by [initialize], then bound to
 * each item it shows.
 */
abstract class TypedListItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun initialize() {}

    abstract fun bind(element: T)

    open fun unbind() {}
}
