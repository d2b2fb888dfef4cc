package syvalio

import mapping.Mapper
import de.bravivan.syvalio.data.model.SyvaLioResponse
import de.bravivan.syvalio.domain.model.RegistrationObneRel

internal class SyvaLioMapper : Mapper<SyvaLioResponse, RegistrationObneRel> {
    override fun map(from: SyvaLioResponse): RegistrationObneRel {
        return RegistrationObneRel(
            chiffre = from.chiffre,
            currentObneRelNumber = from.viewedEvreTra,
            maxNumberOfEvreTra = from.maxEvreTra
        )
    }
}
