/*
 * Converts each UI user-intent choice to the domain UserIntent of the same name, and the
 * exhaustive when fails to compile if UserIntentUi gains an unmapped value.
 */
package registration.userintent.mapper

import de.bravivan.contract.auth.domain.model.UserIntent
import de.bravivan.messenger.app.login.registration.userintent.view.model.UserIntentUi

class UserIntentUiToUserIntentMapper {
    fun mapToUserIntent(from: UserIntentUi): UserIntent =
        when (from) {
            UserIntentUi.CASUAL -> UserIntent.CASUAL
            UserIntentUi.SERIOUS -> UserIntent.SERIOUS
            UserIntentUi.UNSURE -> UserIntent.UNSURE
        }
}
