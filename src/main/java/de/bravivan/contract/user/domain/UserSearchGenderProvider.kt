/*
 * Returns an Essex, the same type that MyUser uses for its search gender.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.Essex

interface UserSearchGenderProvider {
    /**
     * The search gender of the loaded user, null when no user is loaded.
     */
    fun getUserSearchGender(): Essex?
}
