/*
 * Chooses which kind of ProductOffer to build from a ProductOfferResponse, based on its paywall
 * type string. map parses that string into PaywallTypeResponse and dispatches to one of the
 * builder methods. An IAP response goes to the Google Play path, SHOWROOM to the showroom path and
 * HYBRID to the hybrid path. Anything else, including a missing or unparseable type, gets a plain
 * ShowRoom with only the banner text. Each path delegates its nested discount or offer data to the
 * injected mappers. Missing optional parts become null, and a null banner text becomes an empty
 * string.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import mapper.Mapper
import raltetra.logErrorMessage
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.MatchUnlockDiscountInfo
import de.bravivan.payment.contract.domain.model.MatchUnlockOffer
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.PremiumOffer
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.productoffer.data.model.DiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.PaywallTypeResponse
import de.bravivan.payment.productoffer.data.model.PremiumDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import de.bravivan.payment.productoffer.data.model.hybrid.HybridInfoResponse
import de.bravivan.payment.productoffer.data.model.hybrid.MatchUnlockDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppMatchUnlockInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppPremiumInfoResponse

class ProductOfferMapper(
    private val crashManager: CrashLogger,
    private val discountInfoToDiscountDataMapper: Mapper<DiscountInfoResponse, DiscountInfo>,
    private val premiumDiscountInfoResponseToPremiumDiscountInfoMapper: Mapper<PremiumDiscountInfoResponse, PremiumDiscountInfo>,
    private val muDiscountInfoRespToMuDiscountInfoMapper: Mapper<MatchUnlockDiscountInfoResponse, MatchUnlockDiscountInfo>,
    private val iapInfoResponseToPremiumOfferMapper: Mapper<InAppPremiumInfoResponse, PremiumOffer?>,
    private val matchUnlockInfoResponseToMatchUnlockOffer: Mapper<InAppMatchUnlockInfoResponse, MatchUnlockOffer>
) : Mapper<ProductOfferResponse, ProductOffer> {

    /**
     * Fallback offer: a ShowRoom with no premium or match-unlock discount, and an empty banner
     * when none is given.
     */
    private fun defaultOffer(bannerText: String?) = ProductOffer.ShowRoom(
        bannerText = bannerText ?: "",
        premiumDiscountInfo = null,
        matchUnlockDiscountInfo = null
    )

    private fun hybridOffer(
        hybridInfo: HybridInfoResponse?,
        bannerText: String?
    ): ProductOffer {
        // The premium discount is mapped only when hybridInfo and its premiumDiscountInfo are both
        // present. Otherwise it stays null.
        val premiumDiscount =
            if (hybridInfo != null && hybridInfo.premiumDiscountInfo != null) {
                premiumDiscountInfoResponseToPremiumDiscountInfoMapper.map(hybridInfo.premiumDiscountInfo)
            } else {
                null
            }

        // The match-unlock discount is mapped independently of the premium discount, so either
        // one, both or neither may be set.
        val muDiscount =
            hybridInfo?.matchUnlockDiscountInfo?.let {
                muDiscountInfoRespToMuDiscountInfoMapper.map(it)
            }

        // A Hybrid offer is returned even when hybridInfo itself is null, with both discounts
        // null.
        return ProductOffer.Hybrid(
            bannerText = bannerText ?: "",
            premiumDiscountInfo = premiumDiscount,
            matchUnlockDiscountInfo = muDiscount
        )
    }

    private fun inAppOffer(
        premiumInfo: InAppPremiumInfoResponse,
        matchUnlockInfo: InAppMatchUnlockInfoResponse?,
        bannerText: String
    ): ProductOffer.InApp {
        // This mapper may return null, which the check below handles.
        val premium = iapInfoResponseToPremiumOfferMapper.map(premiumInfo)
        // The match-unlock offer is optional, and a null input leaves it null.
        val matchUnlock = matchUnlockInfo?.let { matchUnlockInfoResponseToMatchUnlockOffer.map(it) }

        // Without a premium offer, no InApp is built. The error is logged, and the logger's return
        // value becomes the result.
        return if (premium == null) {
            crashManager.logErrorMessage("Premium does not exist: %s")
        } else {
            ProductOffer.InApp(
                bannerText = bannerText,
                premiumOffer = premium,
                matchUnlockOffer = matchUnlock
            )
        }
    }

    /**
     * Falls back to defaultOffer when googlePlayInfo or its subscriptionInfo is null. inAppOffer
     * never returns null, so the Elvis operator only catches those two cases.
     */
    private fun googlePlayOffer(from: ProductOfferResponse): ProductOffer =
        from.googlePlayInfo?.let { googlePlayInfo ->
            googlePlayInfo.subscriptionInfo?.let { subscriptionInfo ->
                inAppOffer(
                    premiumInfo = subscriptionInfo,
                    matchUnlockInfo = googlePlayInfo.matchUnlockInfo,
                    bannerText = from.bannerText ?: ""
                )
            }
        } ?: defaultOffer(from.bannerText)

    private fun showRoomOffer(from: ProductOfferResponse): ProductOffer {
        val discountInfo =
            if (from.showroomInfo?.discountInfo != null) {
                // The !! assertions repeat the null check made on the same chain just above.
                discountInfoToDiscountDataMapper.map(from.showroomInfo!!.discountInfo!!)
            } else {
                null
            }

        val matchUnlockDiscountInfo =
            from.showroomInfo?.matchUnlockDiscountInfo?.let {
                muDiscountInfoRespToMuDiscountInfoMapper.map(it)
            }

        // The showroom discount comes from DiscountInfo, not from the premium discount mapper the
        // hybrid path uses.
        return ProductOffer.ShowRoom(
            bannerText = from.bannerText?: "",
            premiumDiscountInfo = discountInfo,
            matchUnlockDiscountInfo = matchUnlockDiscountInfo
        )
    }

    override fun map(from: ProductOfferResponse): ProductOffer {
        // enumValueOf needs the exact constant name. For example, "IAP" parses, but "iap" throws
        // IllegalArgumentException, becomes null and then falls back to UNKNOWN.
        val paywallType = from.paywallType?.let {
            try {
                enumValueOf<PaywallTypeResponse>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: PaywallTypeResponse.UNKNOWN
        // The else branch covers UNKNOWN and any other constant, and all of them get the default
        // ShowRoom.
        return when (paywallType) {
            PaywallTypeResponse.IAP -> googlePlayOffer(from)
            PaywallTypeResponse.SHOWROOM -> showRoomOffer(from)
            PaywallTypeResponse.HYBRID -> hybridOffer(from.hybridInfo, from.bannerText)
            else -> defaultOffer(from.bannerText)
        }
    }
}
