package de.bravivan.contract.tracking.adjust.domain

/**
 * The promotion code the app was installed with, taken from the install attribution.
 */
interface PromotionCodeProvider {
    /**
     * Waits for the attribution, if it has not arrived yet.
     */
    suspend fun awaitPromotionCode(): String?

    fun getPromotionCode(): String?
}
