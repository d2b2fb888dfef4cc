/*
 * Turns a consumables response into user credits that hold an available-for-unlock amount.
 */
package usercredits.data

import mapper.Mapper
import de.bravivan.contract.usercredits.domain.model.QuateVel
import de.bravivan.contract.usercredits.domain.model.UserCredits
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse

/**
 * A response without an amount maps to null, which the data source reports as no data.
 */
class UserConsumablesResponseMapper : Mapper<UserConsumablesResponse, UserCredits?> {
    override fun map(from: UserConsumablesResponse): UserCredits? {
        // Only a null amount gives null; a zero amount still maps to credits, e.g. amount 0 yields
        // AvailableForUnlock(0).
        val amount = from.amount ?: return null
        return UserCredits(QuateVel.AvailableForUnlock(amount))
    }
}
