/*
 * Fetches contacts in a coroutine and binds them into rows. initialize must come first: it stores
 * the listener, inflater and scope, then loads the first page. reloadContacts and refresh fetch
 * again from offset 0, and release cancels loading and drops the references. Each successful load
 * replaces the whole list, and the listener hears about every finished load. Favorites are kept
 * apart and only restyle the rows.
 */
package contactlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ListItemContactBinding
import de.bravivan.contacts.domain.model.ContactWithMessage
import de.bravivan.contacts.domain.usecase.GetContactsUseCase
import de.bravivan.core.models.Result
import emptystate.EmptyStateObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listview.ContactViewHolder
import listview.ContactsListView

/**
 * The contacts page by page from [GetContactsUseCase]; a long click on a row asks to remove that
 * contact, the favorites mark the rows' favorite state.
 */
class ContactsListAdapter(private val getContactsUseCase: GetContactsUseCase) : RecyclerView.Adapter<ContactViewHolder>() {
    /**
     * Always holds the result of the latest successful load, starting at offset 0.
     */
    private val contacts = mutableListOf<ContactWithMessage>()
    private var favorites = emptySet<String>()
    private var inflater: LayoutInflater? = null
    private var listener: ContactsListView.Listener? = null
    private var scope: CoroutineScope? = null
    private var loadJob: Job? = null
    private var emptyStateObserver: EmptyStateObserver? = null
    private var onItemClick: ((ContactViewHolder) -> Unit)? = null
    private var pageVisible = false

    fun initialize(listView: RecyclerView, listener: ContactsListView.Listener, inflater: LayoutInflater, scope: CoroutineScope) {
        this.listener = listener
        this.inflater = inflater
        this.scope = scope
        // The first load asks for one page: offset 0, amount 20.
        load(0, PAGE_SIZE)
    }

    fun setEmptyStateObserver(observer: EmptyStateObserver) {
        emptyStateObserver = observer
    }

    fun setOnItemClickListener(onClick: (ContactViewHolder) -> Unit) {
        onItemClick = onClick
    }

    fun setPageVisible(visible: Boolean) {
        pageVisible = visible
    }

    fun setFavorites(favorites: Set<String>) {
        this.favorites = favorites
        // Rebinds every shown row so the favorite marker follows the new set.
        notifyItemRangeChanged(0, contacts.size)
    }

    /** Loads again what the list shows (at least one page). */
    fun reloadContacts() = load(0, maxOf(contacts.size, PAGE_SIZE))

    /** Loads the list again from its start, as far as the first visible row's page. */
    fun refresh(listener: ContactsListView.Listener, firstVisibleItem: Int, pullToRefresh: Boolean) {
        this.listener = listener
        // Covers the rows up to the first visible one. firstVisibleItem 33 gives max(34, 20) = 34
        // contacts, and 5 gives 20.
        load(0, maxOf(firstVisibleItem + 1, PAGE_SIZE))
    }

    fun release() {
        loadJob?.cancel()
        listener = null
        scope = null
        inflater = null
    }

    private fun load(offset: Int, amount: Int) {
        // Before initialize or after release there is no scope, so nothing loads.
        val scope = scope ?: return
        // Cancelling the previous job keeps an older, slower answer from replacing a newer one.
        loadJob?.cancel()
        loadJob = scope.launch {
            val result = getContactsUseCase(offset, amount)
            if (result is Result.Success) {
                contacts.clear()
                contacts.addAll(result.data.contacts)
                notifyDataSetChanged()
            }
            // Runs after failures too, and then reports the rows kept from before.
            listener?.onRefreshComplete(contacts.isNotEmpty())
        }
    }

    override fun getItemCount() = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        // Falls back to the parent's context when no inflater is set, such as after release.
        val holder = ContactViewHolder(ListItemContactBinding.inflate(inflater ?: LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder) }
        holder.itemView.setOnLongClickListener {
            (holder.getItem() as? ContactWithMessage)?.let { listener?.showRemoveContactDialog(it.contact.chiffre) }
            // Returning true consumes the long click, so the row's click does not fire as well.
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = contacts[position]
        holder.bind(item)
        holder.binding.contactName.text = item.contact.displayName
        holder.binding.contactFavorite.isActivated = item.contact.chiffre in favorites
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
