package messaging

import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messaging.base.view.model.MessageListItem.Freetext
import app.flow.Logger
import resources.CategoryResIds
import messaging.callbacks.MessageFilter
import messaging.callbacks.MessagingCallbacks
import messagingresources.MessageItemResIds
import messagingresources.MessageTextResIds

internal class FreetextMessageItem(
    adapterPosition: () -> Int,
    private val clickListener: MessagingCallbacks,
    longClickListener: MessageFilter,
    private val freetext: Freetext?
) : FreetextItemBase(
    freetext,
    adapterPosition,
    clickListener,
    longClickListener
) {
    private val authorIsScammer = freetext?.isScam ?: false
    override val isObfuscated = freetext?.message?.obfuscated ?: false

    override val isBlurred = isObfuscated && !authorIsScammer
    override val text = freetext?.message?.text.orEmpty()

    private val hasMitigation = !authorIsScammer && (
        freetext?.message?.freeTextMitigation == FreeTextMitigation.REDEEM_MATCH_UNLOCK ||
            freetext?.message?.freeTextMitigation == FreeTextMitigation.PURCHASE_MATCH_UNLOCK
        )

    override val backgroundRes = if (isObfuscated && !authorIsScammer) {
        if (hasMitigation) MessageItemResIds.blurredMitigatedBackground else MessageItemResIds.blurredBackground
    } else {
        // Reads MessageItem's default, which is set before this class's initializers run.
        super.backgroundRes
    }

    override val iconRes: Int? = if (isObfuscated && !authorIsScammer) {
        null
    } else {
        super.iconRes
    }
    override val dateColorRes: Int =
        if (freetext?.message?.isIncoming == true) CategoryResIds.textColorIncoming else CategoryResIds.textColorOutgoing
    override val bubbleBackgroundRes =
        if (hasMitigation) MessageItemResIds.mitigatedBubbleBackground else MessageItemResIds.bubbleBackground
    override val textStyleRes = if (hasMitigation) MessageTextResIds.mitigatedTextStyle else MessageTextResIds.textStyle

    override fun onFreetextClick() {
        if (isObfuscated) {
            when (freetext?.message?.freeTextMitigation) {
                FreeTextMitigation.PURCHASE_SUBSCRIPTION -> clickListener.onPaywallOpened(
                    paywallOrigin = PaywallOrigin.BlurredMessage
                )
                // The two match-unlock kinds send the same state and differ only in
                // isScreenNavigationComplete.
                FreeTextMitigation.PURCHASE_MATCH_UNLOCK -> clickListener.onStateChanged(
                    isScreenNavigationComplete = true,
                    state = "view_message"
                )
                FreeTextMitigation.REDEEM_MATCH_UNLOCK -> clickListener.onStateChanged(
                    isScreenNavigationComplete = false,
                    state = "view_message"
                )
                else -> Logger.log()
            }
        } else {
            super.onClick()
        }
    }
}
