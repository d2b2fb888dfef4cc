/*
 * Derives a promotion code from Adjust attribution, either at once from the cached value or after
 * awaiting one. A non-blank click label wins. Otherwise creative, adgroup and campaign are
 * searched in that order for the marker, and the text after it is returned.
 */
package app.tracking.adjust

import com.adjust.sdk.AdjustAttribution
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider

class AdjustPromotionCodeProvider(
    private val attributionProvider: AdjustAttributionProvider,
) : PromotionCodeProvider {
    override suspend fun awaitPromotionCode(): String? {
        return attributionProvider.awaitAttribution().resolvePromotionCode()
    }

    override fun getPromotionCode(): String? {
        return attributionProvider.get().resolvePromotionCode()
    }

    private fun AdjustAttribution?.resolvePromotionCode(): String? {
        return this?.let {
            if (clickLabel.isNotBlank()) {
                clickLabel
            } else {
                findPromotionCodeInParams()
            }
        }
    }

    private fun AdjustAttribution.findPromotionCodeInParams(): String? {
        val searchParams = listOf(creative, adgroup, campaign)
        // For a campaign of summer_pscode?ABC the result is ABC. A marker at the very end yields
        // an empty string, which still ends the search.
        return searchParams.firstNotNullOfOrNull { param ->
            param.indexOf(PROMOTION_CODE_URL_PARAM)
                .takeIf { it >= 0 }
                ?.let { index -> param.substring(index + PROMOTION_CODE_URL_PARAM.length) }
        }
    }

    private companion object {
        private const val PROMOTION_CODE_URL_PARAM = "pscode?"
    }
}
