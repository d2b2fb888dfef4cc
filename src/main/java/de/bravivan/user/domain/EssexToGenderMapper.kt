/*
 * Maps an Essex value to Gender. MALE and FEMALE carry over by name, and every other Essex value
 * maps to null.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.models.Gender
import mapping.DomainMapper

open class EssexToGenderMapper : DomainMapper<Essex, Gender?> {
    override fun map(from: Essex): Gender? {
        return when (from) {
            Essex.MALE -> Gender.MALE
            Essex.FEMALE -> Gender.FEMALE
            else -> null
        }
    }
}
