/*
 * Declares the data-binding classes for the message list's row layouts, and a DataBinderMapper
 * that builds them from inflated views. Each binding looks up its views by id once, in its
 * constructor, and fails with a NullPointerException if a view is missing. Text rows write model
 * values into those views from property setters. The mapper accepts a layout id only when the root
 * view's tag has the form "layout/<name>_0", and it also maps such a tag back to its layout id.
 */
package de.bravivan.messaging.databinding

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import bindings.PlainLayoutBinding
import databinding.ItemPhotoReleaseBinding
import messaging.FreetextItemBase
import messaging.MessageGroupHeader
import messaging.QuateVelTeaserItem
import messaging.RejectionMessageItem

/*
 * Bindings of the recycler message list's rows (listitem_messagegroup_*), with the views and
 * variables their view holders read; a variable shows in its views as soon as it is set.
 */

/** A row binding: no observed fields, nothing pending. */
abstract class MessageGroupBinding(bindingComponent: DataBindingComponent?, root: View) :
    PlainLayoutBinding(bindingComponent, root)

/** A row drawn by a composable in its compose view. */
abstract class ComposeRowBinding(bindingComponent: DataBindingComponent?, root: View) :
    MessageGroupBinding(bindingComponent, root) {
    /**
     * Every compose row layout must contain the composeView id; !! turns a missing view into a
     * NullPointerException as soon as the binding is built.
     */
    val composeView: ComposeView = root.findViewById(R.id.composeView)!!
}

class ListitemMessagegroupLikeBinding(c: DataBindingComponent?, root: View) : ComposeRowBinding(c, root)

class ListitemMessagegroupSmileBinding(c: DataBindingComponent?, root: View) : ComposeRowBinding(c, root)

class ListitemMessagegroupMutualMatchBinding(c: DataBindingComponent?, root: View) : ComposeRowBinding(c, root)

class ListitemMessagegroupIcebreakerRequestBinding(c: DataBindingComponent?, root: View) : ComposeRowBinding(c, root)

class ListitemMessagegroupIcebreakerResponseBinding(c: DataBindingComponent?, root: View) : ComposeRowBinding(c, root)

class ListitemMessagegroupPremiumTeaserBinding(c: DataBindingComponent?, root: View) : ComposeRowBinding(c, root)

class ListitemMessagegroupUpgradeSubscriptionTeaserBinding(c: DataBindingComponent?, root: View) : ComposeRowBinding(c, root)

/**
 * The load-more row exposes no views beyond its root.
 */
class ListitemMessagegroupLoadMoreBinding(c: DataBindingComponent?, root: View) : MessageGroupBinding(c, root)

/** The date between the messages of two days. */
class ListitemMessagegroupDateSeparatorBinding(c: DataBindingComponent?, root: View) : MessageGroupBinding(c, root) {
    val dateText: TextView = root.findViewById(R.id.dateText)!!
}

/** A message's text and its group header's date. */
abstract class MessageTextRowBinding(c: DataBindingComponent?, root: View) : MessageGroupBinding(c, root) {
    val messageText: TextView = root.findViewById(R.id.messageText)!!
    val dateText: TextView = root.findViewById(R.id.dateText)!!

    /**
     * Setting a header also writes its date text; setting null clears the date view.
     */
    var header: MessageGroupHeader? = null
        set(value) {
            field = value
            dateText.text = value?.dateText
        }
}

class ListitemMessagegroupRejectionBinding(c: DataBindingComponent?, root: View) : MessageTextRowBinding(c, root) {
    internal var itemModel: RejectionMessageItem? = null
        set(value) {
            field = value
            messageText.text = value?.text
            // The listeners capture this value, so assigning a new itemModel replaces them. With
            // null, a click does nothing and a long click returns false, so the event is not
            // consumed.
            root.setOnClickListener { value?.onClick() }
            root.setOnLongClickListener { value?.onLongClick() ?: false }
        }
}

class ListitemMessagegroupFreetextBinding(c: DataBindingComponent?, root: View) : MessageTextRowBinding(c, root) {
    internal var itemModel: FreetextItemBase? = null
        set(value) {
            field = value
            messageText.text = value?.text
            // The bubble background only changes for a non-null item, so setting null clears the
            // text but keeps the previous background.
            value?.let { messageText.setBackgroundResource(it.bubbleBackgroundRes) }
            root.setOnClickListener { value?.onFreetextClick() }
            root.setOnLongClickListener { value?.onLongClick() ?: false }
        }
}

/** The match-unlock teaser: its photos and its text. */
class ListitemMessagegroupQuateVelTeaserBinding(c: DataBindingComponent?, root: View) : MessageGroupBinding(c, root) {
    val photos: RecyclerView = root.findViewById(R.id.photos)!!
    val body: TextView = root.findViewById(R.id.body)!!

    var item: QuateVelTeaserItem? = null
        set(value) {
            field = value
            // The teaser's photo adapter is put on the RecyclerView, and null detaches it.
            photos.adapter = value?.photosAdapter
            body.text = value?.body
        }
}

/** Data-binding mapper of the recycler message list's row layouts. */
class MessageGroupLayoutsMapper : DataBinderMapper() {
    /**
     * Each layout id maps to its layout name, which builds the expected root tag, and to a
     * constructor reference for its binding; item_photo_release is built by this mapper too.
     */
    private val bindings: Map<Int, Pair<String, (DataBindingComponent?, View) -> ViewDataBinding>> = mapOf(
        R.layout.listitem_messagegroup_like to ("listitem_messagegroup_like" to ::ListitemMessagegroupLikeBinding),
        R.layout.listitem_messagegroup_smile to ("listitem_messagegroup_smile" to ::ListitemMessagegroupSmileBinding),
        R.layout.listitem_messagegroup_mutual_match to ("listitem_messagegroup_mutual_match" to ::ListitemMessagegroupMutualMatchBinding),
        R.layout.listitem_messagegroup_icebreaker_request to ("listitem_messagegroup_icebreaker_request" to ::ListitemMessagegroupIcebreakerRequestBinding),
        R.layout.listitem_messagegroup_icebreaker_response to ("listitem_messagegroup_icebreaker_response" to ::ListitemMessagegroupIcebreakerResponseBinding),
        R.layout.listitem_messagegroup_premium_teaser to ("listitem_messagegroup_premium_teaser" to ::ListitemMessagegroupPremiumTeaserBinding),
        R.layout.listitem_messagegroup_upgrade_subscription_teaser to ("listitem_messagegroup_upgrade_subscription_teaser" to ::ListitemMessagegroupUpgradeSubscriptionTeaserBinding),
        R.layout.listitem_messagegroup_load_more to ("listitem_messagegroup_load_more" to ::ListitemMessagegroupLoadMoreBinding),
        R.layout.listitem_messagegroup_date_separator to ("listitem_messagegroup_date_separator" to ::ListitemMessagegroupDateSeparatorBinding),
        R.layout.listitem_messagegroup_rejection to ("listitem_messagegroup_rejection" to ::ListitemMessagegroupRejectionBinding),
        R.layout.listitem_messagegroup_freetext to ("listitem_messagegroup_freetext" to ::ListitemMessagegroupFreetextBinding),
        R.layout.listitem_messagegroup_quate_vel_teaser to ("listitem_messagegroup_quate_vel_teaser" to ::ListitemMessagegroupQuateVelTeaserBinding),
        R.layout.item_photo_release to ("item_photo_release" to ::ItemPhotoReleaseBinding),
    )

    /**
     * A binding is created only when the id is known and the root's tag matches. For example,
     * R.layout.listitem_messagegroup_like needs the tag "layout/listitem_messagegroup_like_0". Any
     * other id or tag yields null.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.takeIf { view.tag == "layout/${it.first}_0" }?.second?.invoke(component, view)

    /**
     * Bindings spread over several root views are never built here; this always returns null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Reverse lookup: the first entry whose tag matches gives its layout id, and an unknown or
     * null tag gives 0.
     */
    override fun getLayoutId(tag: String?): Int =
        bindings.entries.firstOrNull { tag == "layout/${it.value.first}_0" }?.key ?: 0

    /**
     * No binding variable ids are mapped, so every id converts to null.
     */
    override fun convertBrIdToString(id: Int): String? = null
}
