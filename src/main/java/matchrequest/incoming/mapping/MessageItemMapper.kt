/*
 * Turns domain messages into items for the incoming list. map picks a private helper or a fixed
 * item by message subtype and returns null for any other type. Hidden free text becomes a blurred
 * placeholder, sized by text length and paired with a monetization teaser. Like messages get
 * either a translated title or the title they carry.
 */
package matchrequest.incoming.mapping

import mapper.Mapper
import resources.Graphics
import resources.Texts
import app.flow.Logger
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchrequest.incoming.view.model.MessageItem
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import de.bravivan.matchrequest.incoming.view.model.TeaserType

internal class MessageItemMapper(private val translator: Translator) : Mapper<Message, MessageItem?> {
    /**
     * Only the three named LikeMessage subtypes are matched, so any other LikeMessage falls to
     * else and yields null.
     */
    override fun map(from: Message): MessageItem? = when (from) {
        is Message.FreeTextMessage -> mapFreeText(from)
        is Message.LikeMessage.CompatibilityInsightLikeMessage -> mapCompatibilityInsightLike(from)
        is Message.LikeMessage.LifestyleHighlightLikeMessage -> mapLifestyleHighlight(from)
        is Message.LikeMessage.GenericLikeMessage -> mapGenericLike(from)
        is Message.IcebreakerRequestMessage -> MessageItem.IcebreakerMessage
        is Message.SmileMessage -> MessageItem.SmileMessage
        else -> null
    }

    private fun mapFreeText(message: Message.FreeTextMessage) =
        if (message.obfuscated) {
            // The blurred placeholder graphic is picked by the length of the hidden text
            val numberOfLines = when {
                // The bounds are inclusive: 26 characters gives the short graphic, 40 gives
                // medium, and 156 gives extra long.
                message.text.length <= 26 -> Graphics.blurredTextShort
                message.text.length <= 56 -> Graphics.blurredTextMedium
                message.text.length <= 155 -> Graphics.blurredTextLong
                else -> Graphics.blurredTextExtraLong
            }
            // The teaser depends only on the message's mitigation and not on the length of the
            // text.
            val teaser = message.freeTextMitigation.mitigationToTeaser()
            MessageItem.BlurredTextMessage(numberOfLines, teaser)
        } else {
            MessageItem.NormalTextMessage(message.text)
        }

    /**
     * The translated label becomes the title, and the message's own title and text become the
     * headline and the body.
     */
    private fun mapCompatibilityInsightLike(message: Message.LikeMessage.CompatibilityInsightLikeMessage): MessageItem =
        MessageItem.LikeMessage(
            title = translator.getTranslation(Texts.compatibilityInsightLike),
            headline = message.title,
            text = message.text,
        )

    /**
     * When the text is blank, the message title moves into the text slot and the headline is null,
     * so the item does not show an empty body.
     */
    private fun mapLifestyleHighlight(message: Message.LikeMessage.LifestyleHighlightLikeMessage): MessageItem =
        if (message.text.isNotBlank()) {
            MessageItem.LikeMessage(
                title = translator.getTranslation(Texts.lifestyleHighlightLike),
                headline = message.title,
                text = message.text,
            )
        } else {
            MessageItem.LikeMessage(
                title = translator.getTranslation(Texts.lifestyleHighlightLike),
                headline = null,
                text = message.title,
            )
        }

    /**
     * The title comes from the message untranslated, and the text goes through Logger.format.
     */
    private fun mapGenericLike(message: Message.LikeMessage.GenericLikeMessage): MessageItem =
        MessageItem.LikeMessage(
            title = message.title,
            headline = null,
            text = Logger.format(message.text),
        )

    /**
     * Purchasing a match unlock passes true to UNLOCK, while redeeming uses its default argument;
     * any mitigation not listed hides the teaser.
     */
    private fun FreeTextMitigation.mitigationToTeaser(): MonetizationTeaser =
        when (this) {
            FreeTextMitigation.PURCHASE_MATCH_UNLOCK -> MonetizationTeaser.Visible(TeaserType.UNLOCK(true))
            FreeTextMitigation.REDEEM_MATCH_UNLOCK -> MonetizationTeaser.Visible(TeaserType.UNLOCK())
            FreeTextMitigation.PURCHASE_SUBSCRIPTION -> MonetizationTeaser.Visible(TeaserType.PREMIUM)
            else -> MonetizationTeaser.NotVisible
        }
}
