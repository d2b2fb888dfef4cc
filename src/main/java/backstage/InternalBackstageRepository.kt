/*
 * Declares the test action that creates a random user.
 */
package backstage

import de.bravivan.core.models.Result
import de.bravivan.messenger.app.settings.debugsettings.domain.model.RandomUser

internal interface InternalBackstageRepository {
    suspend fun createRandomUser(): Result<RandomUser>
}
