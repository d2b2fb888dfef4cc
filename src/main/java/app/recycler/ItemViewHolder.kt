package app.recycler

import androidx.recyclerview.widget.RecyclerView
import android.view.View

/**
 * Base class describing an item data view for the RecyclerView.
 *
 * To set a click listener on the [itemView], the [setClickListener] method should be called.
 * To set a long click listener on the [itemView], the [setLongClickListener] method should be called.
 *
 * For the click, the click listener will receive this event in [OnItemClickListener.onItemClick].
 * For the long click, the long click listener will receive this event in [OnItemLongClickListener.onItemLongClick].
 */
open class ItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
    /**
     * Item data object associated to this item view.
     */
    var item: T? = null
    /**
     * Both listeners start null; until set, clicks do nothing and long clicks return false.
     */
    private var clickListener: OnItemClickListener<T>? = null
    private var longClickListener: OnItemLongClickListener<T>? = null
    /**
     * Notify the attached listeners about item click event.
     */
    override fun onClick(view: View?) {
        if (clickListener != null) {
            // Passes the holder itself, so the receiver reads item and adapter position from it.
            clickListener!!.onItemClick(this)
        }
    }

    /**
     * Notify the attached listeners about item long click event.
     */
    override fun onLongClick(view: View?): Boolean {
        // False lets the platform treat the gesture as unconsumed, so no click follows
        // suppression.
        return longClickListener != null && longClickListener!!.onItemLongClick(this)
    }

    /**
     * Define the action associated with a click event.
     *
     * @param listener the click event listener to attach. Can be null to remove the listener.
     */
    fun setClickListener(listener: OnItemClickListener<T>?) {
        clickListener = listener
    }

    /**
     * Define the action associated with a long click event.
     *
     * @param listener the long click event listener to attach. Can be null to remove the listener.
     */
    fun setLongClickListener(listener: OnItemLongClickListener<T>?) {
        longClickListener = listener
    }

    /**
     * Listener waiting for a click event on this item data view.
     */
    interface OnItemClickListener<T> {
        /**
         * Actions to take/launch when catching a click event on an item data view.
         *
         * @param item the click event source item data view.
         */
        fun onItemClick(item: ItemViewHolder<T>?)
    }

    /**
     * Listener waiting for a long click event on this item data view.
     */
    interface OnItemLongClickListener<T> {
        /**
         * Actions to take/launch when catching a long click event on an item data.
         *
         * @param item the long click event source item data view.
         */
        fun onItemLongClick(item: ItemViewHolder<T>): Boolean
    }

    /**
     * Registers the holder as the view's own listener once at creation; the setters only swap the
     * delegate, so passing null disables events without detaching from the view.
     */
    init {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
    }
}
