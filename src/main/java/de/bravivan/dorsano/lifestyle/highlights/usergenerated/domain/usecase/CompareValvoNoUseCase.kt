/*
 * Reports whether two highlight lists differ regardless of order. A size mismatch answers true at
 * once; otherwise both lists are sorted by identifier and compared pair by pair.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

internal class CompareValvoNoUseCase() {

    operator fun invoke(firstValvoNo: List<LifestyleHighlight>, secondValvoNo: List<LifestyleHighlight>): Boolean =
        if (firstValvoNo.size != secondValvoNo.size) {
            true
        } else {
            // Sorting first makes [A, B] and [B, A] compare equal. sortedBy is stable, so
            // highlights that share an identifier keep their input order.
            val sortedFirst = firstValvoNo.sortedBy { it.identifier }
            val sortedSecond = secondValvoNo.sortedBy { it.identifier }
            sortedFirst
                .forEachIndexed { index, highlight -> if (highlight != sortedSecond[index]) return true }

            false
        }
}
