/*
 * Builds the view holders for a message-group list and maps each message list item type to a
 * layout type constant. Each constant does double duty: the getter methods hand it out per item
 * type, and createViewHolder inflates it as a data-binding layout resource and then picks the
 * holder class by comparing against the same constants. Each private creator casts the generic
 * binding to the generated binding class for its layout and passes in only the callbacks and
 * shared services that holder takes. The header factory and tracking service given to the
 * constructor are shared by every holder one instance builds.
 */
package app.settings

import messaging.MessageGroupHeaderFactory
import messaging.MessageGroupLayoutType
import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks
import messaging.callbacks.PhotoTeaserClickListener
import de.bravivan.messaging.databinding.ListitemMessagegroupDateSeparatorBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupFreetextBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupIcebreakerRequestBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupIcebreakerResponseBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupLikeBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupLoadMoreBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupMutualMatchBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupPremiumTeaserBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupQuateVelTeaserBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupRejectionBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupSmileBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupUpgradeSubscriptionTeaserBinding
import messaging.holder.DateSeparatorViewHolder
import messaging.holder.FreetextMessageViewHolder
import messaging.holder.IcebreakerRequestMessageViewHolder
import messaging.holder.IcebreakerResponseMessageViewHolder
import messaging.holder.LikeMessageViewHolder
import messaging.holder.LoadMoreViewHolder
import messaging.holder.MutualMatchMessageViewHolder
import messaging.holder.QuateVelTeaserViewHolder
import messaging.holder.RejectionMessageViewHolder
import messaging.holder.SmileMessageViewHolder
import messaging.holder.SubscriptionPhotoTeaserViewHolder
import messaging.holder.UpgradeSubscriptionPhotoTeaserViewHolder
import de.bravivan.messaging.base.view.model.MessageListDecorator
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.base.view.model.QuateVelTeaser
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser
import app.tracking2.TrackingService

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import adapter.UnknownLayoutTypeException

/**
 * The header factory goes only to rejection and freetext holders, and the tracking service only to
 * the premium teaser and QuateVel teaser holders.
 */
class MessageGroupViewHolderFactory(
    private val generalMessageGroupViewModelFactory: MessageGroupHeaderFactory,
    private val trackingService: TrackingService
) {

    /**
     * Rejection holders get both listeners plus the header factory; the cast succeeds only when
     * the inflated layout's generated binding is ListitemMessagegroupRejectionBinding, otherwise a
     * ClassCastException is thrown.
     */
    private fun createRejectionViewHolder(
        binding: ViewDataBinding,
        clickListener: MessagingCallbacks,
        longClickListener: MessageFilter
    ): RejectionMessageViewHolder {
        return RejectionMessageViewHolder(
                (binding as ListitemMessagegroupRejectionBinding),
                clickListener,
                longClickListener,
                generalMessageGroupViewModelFactory
        )
    }

    /**
     * Like holders take only the long-click filter, with no click callbacks.
     */
    private fun createLikeViewHolder(
            binding: ViewDataBinding,
            longClickListener: MessageFilter
    ): LikeMessageViewHolder {
        return LikeMessageViewHolder(
                (binding as ListitemMessagegroupLikeBinding),
                longClickListener
        )
    }

    /**
     * Freetext holders get the same collaborators as rejection holders: both listeners and the
     * header factory.
     */
    private fun createFreetextViewHolder(
            binding: ViewDataBinding,
            clickListener: MessagingCallbacks,
            longClickListener: MessageFilter
    ): FreetextMessageViewHolder {
        return FreetextMessageViewHolder(
                (binding as ListitemMessagegroupFreetextBinding),
                clickListener,
                longClickListener,
                generalMessageGroupViewModelFactory
        )
    }

    /**
     * As with like messages, smile holders receive only the long-click filter.
     */
    private fun createSmileViewHolder(
            binding: ViewDataBinding,
            longClickListener: MessageFilter
    ): SmileMessageViewHolder {
        return SmileMessageViewHolder(
                (binding as ListitemMessagegroupSmileBinding),
                longClickListener
        )
    }

    /**
     * Icebreaker request and response holders take both listeners but, unlike freetext, no header
     * factory.
     */
    private fun createIcebreakerRequestViewHolder(
            binding: ViewDataBinding,
            clickListener: MessagingCallbacks,
            longClickListener: MessageFilter
    ): IcebreakerRequestMessageViewHolder {
        return IcebreakerRequestMessageViewHolder(
                (binding as ListitemMessagegroupIcebreakerRequestBinding),
                clickListener,
                longClickListener
        )
    }

    /**
     * Mirrors the request variant with the response binding class.
     */
    private fun createIcebreakerResponseViewHolder(
            binding: ViewDataBinding,
            clickListener: MessagingCallbacks,
            longClickListener: MessageFilter
    ): IcebreakerResponseMessageViewHolder {
        return IcebreakerResponseMessageViewHolder(
                (binding as ListitemMessagegroupIcebreakerResponseBinding),
                clickListener,
                longClickListener
        )
    }

    /**
     * Mutual-match holders get only their binding; no listeners are passed.
     */
    private fun createMutualMatchViewHolder(
            binding: ViewDataBinding
    ): MutualMatchMessageViewHolder {
        return MutualMatchMessageViewHolder((binding as ListitemMessagegroupMutualMatchBinding))
    }

    /**
     * The premiumTeaser layout is served by SubscriptionPhotoTeaserViewHolder, which gets the
     * photo-teaser listener and the tracking service.
     */
    private fun createPremiumTeaserViewHolder(
            binding: ViewDataBinding,
            photoTeaserClickListener: PhotoTeaserClickListener
    ): SubscriptionPhotoTeaserViewHolder {
        return SubscriptionPhotoTeaserViewHolder(
                (binding as ListitemMessagegroupPremiumTeaserBinding),
                photoTeaserClickListener,
                trackingService
        )
    }

    /**
     * Same wiring as the premium teaser, with the QuateVel binding class.
     */
    private fun createQuateVelTeaserViewHolder(
            binding: ViewDataBinding,
            photoTeaserClickListener: PhotoTeaserClickListener
    ): QuateVelTeaserViewHolder {
        return QuateVelTeaserViewHolder(
                (binding as ListitemMessagegroupQuateVelTeaserBinding),
                photoTeaserClickListener,
                trackingService
        )
    }

    /**
     * Unlike the other two teasers, this holder is given no tracking service.
     */
    private fun createUpgradeSubscriptionTeaserViewHolder(
            binding: ViewDataBinding,
            photoTeaserClickListener: PhotoTeaserClickListener
    ): UpgradeSubscriptionPhotoTeaserViewHolder {
        return UpgradeSubscriptionPhotoTeaserViewHolder(
                (binding as ListitemMessagegroupUpgradeSubscriptionTeaserBinding),
                photoTeaserClickListener
        )
    }

    /**
     * Receives the view type the adapter chose for a position; all three listeners are accepted,
     * but each branch forwards only those its holder takes and drops the rest. The return type is
     * the star-projected base holder because the branches produce holders for different item
     * types.
     */
    fun createViewHolder(
            viewType: Int,
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            clickListener: MessagingCallbacks,
            longClickListener: MessageFilter,
            photoTeaserClickListener: PhotoTeaserClickListener
    ): BaseViewHolder<*> {

        // viewType is passed as the layout resource id, so each MessageGroupLayoutType constant
        // must be a data-binding layout; attachToParent is false because RecyclerView attaches the
        // item view itself.
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)

        var viewHolder: BaseViewHolder<*>

        // Branches are checked top to bottom and the first equal constant wins, so if two
        // constants shared a value only the earlier branch would be reachable. A value matching
        // none, say 7, throws UnknownLayoutTypeException with the message "LayoutType: 7".
        when {
            viewType == MessageGroupLayoutType.rejection -> {
                viewHolder = createRejectionViewHolder(dataBinding, clickListener, longClickListener)
            }

            viewType == MessageGroupLayoutType.like -> {
                viewHolder = createLikeViewHolder(dataBinding, longClickListener)
            }

            viewType == MessageGroupLayoutType.freetext -> {
                viewHolder = createFreetextViewHolder(dataBinding, clickListener, longClickListener)
            }

            viewType == MessageGroupLayoutType.smile -> {
                viewHolder = createSmileViewHolder(dataBinding, longClickListener)
            }

            viewType == MessageGroupLayoutType.icebreakerRequest -> {
                viewHolder = createIcebreakerRequestViewHolder(dataBinding, clickListener, longClickListener)
            }

            viewType == MessageGroupLayoutType.icebreakerResponse -> {
                viewHolder = createIcebreakerResponseViewHolder(dataBinding, clickListener, longClickListener)
            }

            viewType == MessageGroupLayoutType.mutualMatch -> {
                viewHolder = createMutualMatchViewHolder(dataBinding)
            }

            // Load-more and date-separator holders are built inline and take no listeners.
            viewType == MessageGroupLayoutType.loadMore -> {
                viewHolder = LoadMoreViewHolder((dataBinding as ListitemMessagegroupLoadMoreBinding))
            }

            viewType == MessageGroupLayoutType.dateSeparator -> {
                viewHolder = DateSeparatorViewHolder((dataBinding as ListitemMessagegroupDateSeparatorBinding))
            }

            viewType == MessageGroupLayoutType.premiumTeaser -> {
                viewHolder = createPremiumTeaserViewHolder(dataBinding, photoTeaserClickListener)
            }

            viewType == MessageGroupLayoutType.quateVelTeaser -> {
                viewHolder = createQuateVelTeaserViewHolder(dataBinding, photoTeaserClickListener)
            }

            viewType == MessageGroupLayoutType.upgradeSubscriptionTeaser -> {
                viewHolder = createUpgradeSubscriptionTeaserViewHolder(dataBinding, photoTeaserClickListener)
            }

            else -> throw UnknownLayoutTypeException((java.lang.String.format("LayoutType: %d", viewType)))
        }

        return viewHolder
    }

    /**
     * The layout-type getters ignore their argument; the parameter type only lets a caller pick
     * the matching getter by the item's class, and the returned constant is what createViewHolder
     * later receives as viewType.
     */
    fun getDateSeparatorLayoutType(@Suppress("UNUSED_PARAMETER") item: MessageListDecorator.DateSeparator): Int {
        return MessageGroupLayoutType.dateSeparator
    }

    fun getLoadMoreLayoutType(@Suppress("UNUSED_PARAMETER") item: MessageListDecorator.LoadMore): Int {
        return MessageGroupLayoutType.loadMore
    }

    /**
     * Expression-bodied forms of the same mapping, one per message item type.
     */
    fun getFreetextLayoutType(@Suppress("UNUSED_PARAMETER") item: MessageListItem.Freetext) = MessageGroupLayoutType.freetext

    fun getIcebreakerRequestLayoutType(@Suppress("UNUSED_PARAMETER") item: MessageListItem.IcebreakerRequest) = MessageGroupLayoutType.icebreakerRequest

    fun getIcebreakerResponseLayoutType(@Suppress("UNUSED_PARAMETER") item: MessageListItem.IcebreakerResponse) = MessageGroupLayoutType.icebreakerResponse

    fun getLikeLayoutType(@Suppress("UNUSED_PARAMETER") item: MessageListItem.Like) = MessageGroupLayoutType.like

    fun getMutualMatchLayoutType(@Suppress("UNUSED_PARAMETER") item: MessageListItem.MutualMatch) = MessageGroupLayoutType.mutualMatch

    fun getRejectionLayoutType(@Suppress("UNUSED_PARAMETER") item: MessageListItem.Rejection) = MessageGroupLayoutType.rejection

    fun getSmileLayoutType(@Suppress("UNUSED_PARAMETER") item: MessageListItem.Smile) = MessageGroupLayoutType.smile

    fun getQuateVelTeaserLayoutType(@Suppress("UNUSED_PARAMETER") item: QuateVelTeaser) = MessageGroupLayoutType.quateVelTeaser

    /**
     * SubscriptionTeaser maps to premiumTeaser, which createViewHolder turns into a
     * SubscriptionPhotoTeaserViewHolder.
     */
    fun getSubscriptionTeaserLayoutType(@Suppress("UNUSED_PARAMETER") item: SubscriptionTeaser) = MessageGroupLayoutType.premiumTeaser

    /**
     * Maps to upgradeSubscriptionTeaser, whose holder is built without the tracking service.
     */
    fun getUpgradeSubscriptionPhotoTeaserLayoutType(@Suppress("UNUSED_PARAMETER") item: UpgradeSubscriptionPhotoTeaser) = MessageGroupLayoutType.upgradeSubscriptionTeaser
}
