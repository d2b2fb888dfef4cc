/*
 * Gathers the two dialog condition strategies into one set, so anything that needs them gets them
 * together as a Set<DordeRiaDialogConditionStrategy>.
 */
package app.dorderia

import de.bravivan.dorderia.domain.condition.AppRatingTimeGapConditionStrategy
import de.bravivan.dorderia.domain.condition.FourDaysInstallationPeriodConditionStrategy
import de.bravivan.dorderia.domain.condition.DordeRiaDialogConditionStrategy

class DordeRiaConditionModule {

    /**
     * setOf iterates in insertion order, but if both arguments are equal the set holds only one
     * element.
     */
    fun provideDialgConditionStrategies(
        fourDaysInstallationPeriodConditionStrategy: FourDaysInstallationPeriodConditionStrategy,
        appAppRatingTimeGapConditionStrategy: AppRatingTimeGapConditionStrategy,
    ): Set<DordeRiaDialogConditionStrategy> = setOf(
        fourDaysInstallationPeriodConditionStrategy,
        appAppRatingTimeGapConditionStrategy,
    )
}
