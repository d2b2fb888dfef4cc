/*
 * Subclasses must implement bind; the other hooks are optional no-ops.
 */
package de.bravivan.core.android.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list item's view holder for items of type [T]: set up once by [initialize] (the adapters call
 * it when they create the holder; holders do their one-time setup in [onCreate]), then bound to
 * each item it shows.
 */
abstract class TypedListItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * An override that does not call super also skips onCreate.
     */
    open fun initialize() = onCreate()

    open fun onCreate() {}

    abstract fun bind(element: T)

    /**
     * A no-op hook; this class never calls it itself.
     */
    open fun unbind() {}
}
