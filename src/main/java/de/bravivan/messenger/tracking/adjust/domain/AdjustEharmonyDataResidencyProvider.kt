/*
 * Supplies the Adjust SDK with a fixed US data-residency setting.
 */
package de.bravivan.messenger.tracking.adjust.domain

import adjust.AdjustDataResidencyProvider

class AdjustEharmonyDataResidencyProvider : AdjustDataResidencyProvider {
    override fun get(): String =
        "data_residency_us"
}
