/*
 * Maps a subscription length, given as a month count or as a period code, to one of four shared
 * monthly ProductAvailability values. Anything not matched gives ProductAvailability.UNDEFINED.
 */
package de.bravivan.payment.contract.domain.model

object SubscriptionPeriod {
    /**
     * Each pair holds the month count first and the period code second. Both getPeriod overloads
     * read these pairs, so the two lookups always agree.
     */
    private val CONSTANT_P3M =
        3 to "P3M"
    private val CONSTANT_P6M =
        6 to "P6M"
    private val CONSTANT_P1Y =
        12 to "P1Y"
    private val CONSTANT_P2Y =
        24 to "P2Y"
    private val P3M = ProductAvailability(CONSTANT_P3M.first, ProductUnit.MONTHLY)
    private val P6M = ProductAvailability(CONSTANT_P6M.first, ProductUnit.MONTHLY)
    private val P1Y = ProductAvailability(CONSTANT_P1Y.first, ProductUnit.MONTHLY)
    private val P2Y = ProductAvailability(CONSTANT_P2Y.first, ProductUnit.MONTHLY)

    val p3M: ProductAvailability
        get() = P3M
    val p6M: ProductAvailability
        get() = P6M
    val p1Y: ProductAvailability
        get() = P1Y
    val p2Y: ProductAvailability
        get() = P2Y

    /**
     * For example, 12 returns the same P1Y instance as p1Y, while 5 returns UNDEFINED.
     */
    fun getPeriod(monthCount: Int): ProductAvailability {
        return when (monthCount) {
            CONSTANT_P3M.first -> P3M
            CONSTANT_P6M.first -> P6M
            CONSTANT_P1Y.first -> P1Y
            CONSTANT_P2Y.first -> P2Y
            else -> ProductAvailability.UNDEFINED
        }
    }

    /**
     * The code must match exactly, case included, so "p1y" returns UNDEFINED rather than P1Y.
     */
    fun getPeriod(periodName: String): ProductAvailability {
        return when (periodName) {
            CONSTANT_P3M.second -> P3M
            CONSTANT_P6M.second -> P6M
            CONSTANT_P1Y.second -> P1Y
            CONSTANT_P2Y.second -> P2Y
            else -> ProductAvailability.UNDEFINED
        }
    }
}
