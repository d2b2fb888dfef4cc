/*
 * Always returns the DataResidencyEU strategy, whatever the caller or build.
 */
package app.tracking.adjust

import de.bravivan.contract.tracking.adjust.domain.UrlStrategy
import de.bravivan.tracking.adjust.model.DataResidencyEU

class EuDataResidencyProvider : DataResidencyProvider {
    override fun get(): UrlStrategy = DataResidencyEU
}
