/*
 * Supplies the distance unit, which is fixed to kilometres on every read.
 */
package location.di

import de.bravivan.location.domain.model.DistanceUnit

class DistanceUnitProvider {
    val distanceUnit: DistanceUnit get() = DistanceUnit.KM
}
