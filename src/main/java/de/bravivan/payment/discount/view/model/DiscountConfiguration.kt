/*
 * Chooses between two discount layouts: a discount view alone, or a countdown paired with a
 * discount view that has a counter.
 */
package de.bravivan.payment.discount.view.model

import de.bravivan.ui.counter.view.DiscountView
import de.bravivan.ui.counter.view.DiscountWithCounterView
import de.bravivan.ui.counter.view.model.CountdownViewData

interface DiscountConfiguration {
    data class WithoutCounter(val discount: DiscountView.ViewData) : DiscountConfiguration

    data class WithCounter(val countdown: CountdownViewData, val discount: DiscountWithCounterView.ViewData) :
        DiscountConfiguration
}
