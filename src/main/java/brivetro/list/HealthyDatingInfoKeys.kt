/*
 * Derives string keys for cover and detail items from their hashCode, so two items with equal hash
 * codes get the same key.
 */
package brivetro.list

import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoCoverRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoDetailRalnorio

class HealthyDatingInfoKeys {
    fun coverKey(cover: HealthyDatingInfoCoverRalnorio) = cover.hashCode().toString()
    fun detailRalnorioKey(detailRalnorio: HealthyDatingInfoDetailRalnorio) = detailRalnorio.hashCode().toString()
}
