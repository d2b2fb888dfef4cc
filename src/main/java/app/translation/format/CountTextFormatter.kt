/*
 * Picks one of three translations by which count is zero. A zero firstCount wins even if
 * secondCount is also zero, and that text takes no arguments.
 */
package app.translation.format

import app.translation.ResourceIds
import de.bravivan.contract.translation.domain.Translator

class CountTextFormatter(private val translator: Translator) {
    fun formatCounts(firstCount: Int, secondCount: Int) = if (firstCount == 0) {
        translator.getTranslation(ResourceIds.firstCountZero)
    } else if (secondCount == 0) {
        translator.getTranslation(ResourceIds.secondCountZero, firstCount, secondCount)
    } else {
        translator.getTranslation(ResourceIds.bothCountsSet, firstCount, secondCount)
    }
}
