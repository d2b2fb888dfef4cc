package app.recycler

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

/**
 * Base class for RecyclerView data adapter responsible for linking the data model to presentation.
 *
 * The adapter registers itself as click and long click listener on every view holder it binds.
 * Item clicks are delivered to [ItemViewHolder.OnItemClickListener.onItemClick], which subclasses implement.
 *
 * @param T item type of the displayed content.
 * @param dataSet an initial list of items displayed by the list, could be empty.
 */
abstract class BaseItemAdapter<T>(dataSet: List<T>) : RecyclerView.Adapter<ItemViewHolder<T>>(), ItemViewHolder.OnItemClickListener<T>, ItemViewHolder.OnItemLongClickListener<T> {
    /**
     * Copied into a mutable list, so later changes to the caller's list do not reach the adapter.
     */
    @JvmField
    var items: MutableList<T> = dataSet.toMutableList()
    /**
     * Starts at -1 and is never written in this class.
     */
    private var selectedPosition = -1

    /**
     * Obtain the particular item view layout (view to be bound with presentation data) corresponding to the [viewType].
     * The [parent] view group could be used to inflate the view hierarchy.
     */
    abstract fun createItemView(viewType: Int, parent: ViewGroup?): View

    /**
     * Bind the time dependent presentation data from the item view (e.g. transient click state).
     * This method is not responsible of binding the data associated to the [item] because already done.
     *
     * @param item the view holder to be binded with its item.
     */
    abstract fun bindItem(item: ItemViewHolder<T>)

    /**
     * Bind the time dependent presentation data from the item view with payloads (e.g. transient click state).
     * The payloads are ignored and the binding is delegated to [bindItem].
     *
     * @param holder the view holder to be binded with its item.
     * @param payloads a non-null list of merged payloads. Can be empty list if requires full update.
     */
    protected fun bindItemWithPayloads(holder: ItemViewHolder<T>, payloads: List<Any>) {
        // Payloads are ignored, so every partial update rebinds fully.
        bindItem(holder);
    }

    /**
     * Set a new list of items. A null list clears the displayed items.
     *
     * @param items new items to display in the list.
     */
    fun setItems(items: List<T>?) {
        // Only a null argument takes the clearing path; a non-null list replaces the items
        // directly.
        replaceItems(items, items == null)
    }

    /**
     * Set a new list of items; [clear] empties the list before the new items go in.
     */
    fun setItems(items: List<T>?, clear: Boolean) {
        replaceItems(items, clear)
    }

    /**
     * Listener told of item clicks; clicks do nothing while it is null.
     */
    private var clickListener: ItemViewHolder.OnItemClickListener<T>? = null

    fun setOnItemClickListener(listener: ItemViewHolder.OnItemClickListener<T>?) {
        clickListener = listener
    }

    override fun onItemClick(item: ItemViewHolder<T>?) {
        clickListener?.onItemClick(item)
    }

    /**
     * Listener consulted by [onItemLongClick]; long clicks are not consumed while it is null.
     */
    private var longClickListener: ItemViewHolder.OnItemLongClickListener<T>? = null

    /**
     * Returns false, leaving the long click unconsumed, while no listener is set; nothing in this
     * class assigns one.
     */
    override fun onItemLongClick(holder: ItemViewHolder<T>): Boolean {
        return longClickListener != null && longClickListener!!.onItemLongClick(holder)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Both paths produce a fresh mutable list and then refresh the whole list with
     * notifyDataSetChanged, so no item-level animations run.
     */
    private fun replaceItems(newItems: List<T>?, clear: Boolean) {
        if (clear) {
            items = mutableListOf()
            if (newItems != null && !newItems.isEmpty()) {
                items.addAll(newItems!!)
            }
        } else {
            items = newItems?.toMutableList() ?: mutableListOf()
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing for an out-of-range position, so bound holders may carry a
     * null item.
     */
    fun getItem(position: Int): T? {
        return try {
            items[position]
        } catch (e: IndexOutOfBoundsException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        val view = createItemView(viewType, parent)
        return ItemViewHolder(view)
    }

    /**
     * Listeners are reattached on every bind because recycled holders are reused across positions.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        holder.item = getItem(position)
        holder.setClickListener(this)
        holder.setLongClickListener(this)
        bindItem(holder)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int, payloads: List<Any>) {
        holder.item = getItem(position)
        holder.setClickListener(this)
        holder.setLongClickListener(this)
        bindItemWithPayloads(holder, payloads)
    }
}
