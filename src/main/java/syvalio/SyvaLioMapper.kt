/*
 * Maps a SyvaLioResponse to a RegistrationObneRel by copying chiffre into userId, viewedEvreTra
 * into currentIndex and maxEvreTra into amountProfiles.
 */
package syvalio

import mapper.Mapper
import de.bravivan.syvalio.data.model.SyvaLioResponse
import de.bravivan.syvalio.domain.model.RegistrationObneRel

internal class SyvaLioMapper : Mapper<SyvaLioResponse, RegistrationObneRel> {
    override fun map(from: SyvaLioResponse): RegistrationObneRel {
        return RegistrationObneRel(
            userId = from.chiffre,
            currentIndex = from.viewedEvreTra,
            amountProfiles = from.maxEvreTra
        )
    }
}
