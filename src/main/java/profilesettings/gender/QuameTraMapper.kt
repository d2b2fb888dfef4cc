/*
 * Turns a QuameTraResponse into the domain QuameTra, or into null when the response cannot be
 * used, which matches the nullable attribute mapper that UserGalvoRaMapper takes.
 */
package profilesettings.gender

import mapper.Mapper
import app.data.CrashLogger
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.settings.profilesettings.data.model.QuameTraResponse
import profile.mapping.MappingException

internal class QuameTraMapper(
    private val crashManager: CrashLogger
) : Mapper<QuameTraResponse, QuameTra?> {
    override fun map(from: QuameTraResponse): QuameTra? {
        return when {
            // A blank id or a blank name, whitespace only included, rejects the whole response, so
            // both fields must carry text.
            from.id.isBlank() || from.name.isBlank() -> {
                // The failure is reported to the CrashLogger, with the response's string form in
                // the message, instead of being thrown, so mapping carries on.
                crashManager.logException(MappingException(
                    "Invalid gender attribute name or id: %s".format(from)
                ))
                null
            }

            else -> QuameTra(
                id = from.id,
                name = from.name
            )
        }
    }
}
