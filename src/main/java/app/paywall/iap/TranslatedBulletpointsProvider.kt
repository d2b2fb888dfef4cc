/*
 * Builds paywall bullet points from translations: one leading special entry followed by normal
 * entries split out of a comma-separated translated text. Subscribed users get an Empty lead and
 * the subscribed set whatever the position; others get a position-specific set, and only the
 * middle position can carry a special text.
 */
package app.paywall.iap

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import paywall.PaywallStrings

internal class TranslatedBulletpointsProvider(private val translator: Translator) : BulletpointsProvider {

    override fun getBulletpoints(isSubscribed: Boolean, position: ProductViewData.Position): List<ProductViewData.BulletpointViewData> {
        val specialBulletpoint = createSpecialBulletpoint(isSubscribed, position)
        val normalBulletpoints = translateNormalBulletpoints(isSubscribed, position)

        // The lead entry is kept even when Empty, and splitting always yields at least one part,
        // so the list always has at least two entries.
        return listOf(specialBulletpoint) + normalBulletpoints
    }

    private fun createSpecialBulletpoint(isSubscribed: Boolean, position: ProductViewData.Position): ProductViewData.BulletpointViewData {
        if (isSubscribed) return ProductViewData.BulletpointViewData.Empty
        val text = translateSpecialText(position)

        // An empty middle translation yields Empty rather than a Special with no text.
        return if (text.isNotEmpty()) ProductViewData.BulletpointViewData.Special(text)
        else ProductViewData.BulletpointViewData.Empty
    }

    private fun translateSpecialText(position: ProductViewData.Position): String {
        return when (position) {
            ProductViewData.Position.MIDDLE -> translator.getTranslation(PaywallStrings.middleSpecialBulletpoint)
            ProductViewData.Position.RIGHT -> ""
            ProductViewData.Position.LEFT -> ""
        }
    }

    // The translation holds the bullet points as one comma-separated text.
    private fun translateNormalBulletpoints(
        isSubscribed: Boolean,
        position: ProductViewData.Position
    ): List<ProductViewData.BulletpointViewData.Normal> {
        val translation = if (isSubscribed) {
            translator.getTranslation(PaywallStrings.subscribedBulletpoints)
        } else {
            when (position) {
                ProductViewData.Position.MIDDLE -> translator.getTranslation(PaywallStrings.middleBulletpoints)
                ProductViewData.Position.RIGHT -> translator.getTranslation(PaywallStrings.rightBulletpoints)
                ProductViewData.Position.LEFT -> translator.getTranslation(PaywallStrings.leftBulletpoints)
            }
        }
        // No trimming is done: "Fast, Free" yields "Fast" and " Free", and an empty translation
        // yields one Normal with empty text.
        return translation.split(",").map { ProductViewData.BulletpointViewData.Normal(it) }
    }
}
