/*
 * Supplies the Adjust SDK with a fixed EU data-residency setting.
 */
package de.bravivan.messenger.tracking.adjust.domain

import adjust.AdjustDataResidencyProvider

class AdjustParshipDataResidencyProvider : AdjustDataResidencyProvider {
    override fun get(): String =
        "data_residency_eu"
}
