/*
 * Contract for choosing the Adjust URL strategy applied to the config.
 */
package app.tracking.adjust

import de.bravivan.contract.tracking.adjust.domain.UrlStrategy

interface DataResidencyProvider {
    fun get(): UrlStrategy
}
