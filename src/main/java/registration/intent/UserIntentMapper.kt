/*
 * Maps each domain user intent one to one onto the request-data intent of the same name.
 */
package registration.intent

import de.bravivan.contract.auth.domain.model.UserIntent
import de.bravivan.messenger.registration.data.model.UserIntentData
import mapper.Mapper

class UserIntentMapper : Mapper<UserIntent, UserIntentData> {
    /**
     * Used as an expression without else, this when must cover every UserIntent value.
     */
    override fun map(from: UserIntent): UserIntentData = when (from) {
        UserIntent.CASUAL -> UserIntentData.CASUAL
        UserIntent.SERIOUS -> UserIntentData.SERIOUS
        UserIntent.UNSURE -> UserIntentData.UNSURE
    }
}
