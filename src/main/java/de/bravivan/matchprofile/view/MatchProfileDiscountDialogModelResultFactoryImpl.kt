/*
 * Decides whether a discount dialog is needed for a paywall offer and which product it should
 * promote, spacing dialogs out with an event counter kept by EventEngine. resolveDestination reads
 * the counter through calculateIntervalStep, maps the offer kind to a ProductType, and then fires
 * the event, so every call advances the count. Only aligned counts can produce a dialog, and
 * alternating intervals lean toward match unlock or premium. The creator chosen for the
 * destination builds the model, and a null model also yields NotNecessary.
 */
package de.bravivan.matchprofile.view

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import app.discount.dialog.DestinationResolver
import app.discount.dialog.DialogModelCreatorFactory
import app.discount.dialog.DiscountDialogPerformer
import app.zenvelin.EventEngine
import app.zenvelin.StyleResourceIds
import extensions.orDefault

internal class MatchProfileDiscountDialogModelResultFactoryImpl(
    private val discountDialogModelFactoryProvider: DialogModelCreatorFactory,
    private val eventEngine: EventEngine,
) : DestinationResolver {

    /**
     * With 10, a count of 25 is misaligned and gives NONE, a count of 20 gives index 2 (even), and
     * a count of 30 gives index 3 (odd).
     */
    private val intervalSize = 10
    private val eventType = StyleResourceIds.eventId

    /**
     * Stateless singletons, so the when branches can compare them with ==.
     */
    private sealed class IntervalResult {
        object MisalignedInterval : IntervalResult()
        object EvenInterval : IntervalResult()
        object OddInterval : IntervalResult()
    }

    // Only counts that fall on a full interval qualify; alternate intervals are classified as even or odd.
    private suspend fun calculateIntervalStep(): IntervalResult {
        // This is read before resolveDestination fires the event, so it reflects earlier calls
        // only; a count of 0 is aligned and lands on index 0, an even interval.
        val currentCount = eventEngine.count(eventType)
        return if (currentCount % intervalSize != 0) {
            IntervalResult.MisalignedInterval
        } else {
            val intervalIndex = currentCount / intervalSize
            if (isEvenInterval(intervalIndex)) {
                IntervalResult.EvenInterval
            } else {
                IntervalResult.OddInterval
            }
        }
    }

    /**
     * Each offer branch reads the counter itself, and NoOffer skips the read entirely.
     */
    private suspend fun getDiscountDialogType(offer: PaywallOffer): ProductType {
        return when (offer) {
            is PaywallOffer.InApp -> getInAppProductType(calculateIntervalStep(), offer)
            is PaywallOffer.Hybrid -> getHybridProductType(calculateIntervalStep(), offer)
            is PaywallOffer.ShowRoom -> getShowRoomProductType(calculateIntervalStep(), offer)
            PaywallOffer.NoOffer -> ProductType.NONE
        }
    }

    /**
     * Even intervals pick match unlock whenever its discount info exists. Odd intervals pick it
     * only when premium has no discount. Otherwise a discounted premium wins, so an even interval
     * without match-unlock info still falls through to PREMIUM.
     */
    private fun getHybridProductType(intervalResult: IntervalResult, offer: PaywallOffer.Hybrid) = when {
        intervalResult == IntervalResult.MisalignedInterval -> ProductType.NONE
        intervalResult == IntervalResult.EvenInterval && offer.productOffer.matchUnlockDiscountInfo != null -> ProductType.MATCH_UNLOCK
        intervalResult == IntervalResult.OddInterval && offer.productOffer.premiumDiscountInfo.orDefault(DiscountType.NONE) == DiscountType.NONE && offer.productOffer.matchUnlockDiscountInfo != null -> ProductType.MATCH_UNLOCK
        offer.productOffer.premiumDiscountInfo.orDefault(DiscountType.NONE) != DiscountType.NONE -> ProductType.PREMIUM
        else -> ProductType.NONE
    }

    /**
     * Same ordering as the hybrid rules, but match unlock needs a discount type other than NONE on
     * an optional offer rather than just non-null info, and the premium type is read without a
     * default.
     */
    private fun getInAppProductType(intervalResult: IntervalResult, offer: PaywallOffer.InApp) = when {
        intervalResult == IntervalResult.MisalignedInterval -> ProductType.NONE
        intervalResult == IntervalResult.EvenInterval && offer.productOffer.matchUnlockOffer?.discountInfo?.type.orDefault(DiscountType.NONE) != DiscountType.NONE -> ProductType.MATCH_UNLOCK
        intervalResult == IntervalResult.OddInterval && offer.productOffer.premiumOffer.discountInfo.type == DiscountType.NONE && offer.productOffer.matchUnlockOffer?.discountInfo?.type.orDefault(DiscountType.NONE) != DiscountType.NONE -> ProductType.MATCH_UNLOCK
        offer.productOffer.premiumOffer.discountInfo.type != DiscountType.NONE -> ProductType.PREMIUM
        else -> ProductType.NONE
    }

    /**
     * Applies the same conditions as getHybridProductType to the show-room offer fields.
     */
    private fun getShowRoomProductType(intervalResult: IntervalResult, offer: PaywallOffer.ShowRoom) = when {
        intervalResult == IntervalResult.MisalignedInterval -> ProductType.NONE
        intervalResult == IntervalResult.EvenInterval && offer.productOffer.matchUnlockDiscountInfo != null -> ProductType.MATCH_UNLOCK
        intervalResult == IntervalResult.OddInterval && offer.productOffer.premiumDiscountInfo.orDefault(DiscountType.NONE) == DiscountType.NONE && offer.productOffer.matchUnlockDiscountInfo != null -> ProductType.MATCH_UNLOCK
        offer.productOffer.premiumDiscountInfo.orDefault(DiscountType.NONE) != DiscountType.NONE -> ProductType.PREMIUM
        else -> ProductType.NONE
    }

    private fun isEvenInterval(intervalIndex: Int) = intervalIndex % 2 == 0

    override suspend fun resolveDestination(
        destination: Destination,
        offer: PaywallOffer
    ): DiscountDialogPerformer.PerformResult {
        val dialogModelCreator = discountDialogModelFactoryProvider.getDialogModelCreator(destination)
        val productType = getDiscountDialogType(offer)
        // The event fires even when the result ends up NotNecessary, so a skipped dialog still
        // consumes a count.
        eventEngine.fire(eventType)

        if (productType == ProductType.NONE) return DiscountDialogPerformer.PerformResult.NotNecessary

        // The creator may still decline, and a null model is reported the same way as NONE.
        val model = dialogModelCreator.createDialogModelIfNecessary(offer, productType)
            ?: return DiscountDialogPerformer.PerformResult.NotNecessary

        return DiscountDialogPerformer.PerformResult.Necessary(model, productType)
    }
}
