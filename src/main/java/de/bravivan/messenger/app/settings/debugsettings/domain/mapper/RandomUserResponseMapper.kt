/*
 * Converts the serialized random-user response into the domain RandomUser model.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.mapper

import de.bravivan.messenger.app.settings.debugsettings.data.remote.model.RandomUserResponse
import de.bravivan.messenger.app.settings.debugsettings.domain.model.RandomUser
import mapper.Mapper as DomainMapper

internal class RandomUserResponseMapper : DomainMapper<RandomUserResponse, RandomUser> {
    /**
     * Only chiffre and email are copied, so the response's status field is dropped here.
     */
    override fun map(from: RandomUserResponse) = RandomUser(chiffre = from.chiffre, email = from.email)
}
