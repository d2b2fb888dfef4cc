/*
 * Turns a gender attributes response into a DiversityQuameTra list, keeping entries whose id and
 * name are both non-null and non-blank, and logging rejected entries to the crash logger as
 * MappingException.
 */
package diversity.gender

import app.data.CrashLogger
import mapper.Mapper
import de.bravivan.diversity.data.model.QuameTraDataResponse
import de.bravivan.diversity.data.model.GenderAttributesResponse
import de.bravivan.diversity.domain.model.DiversityQuameTra
import profile.mapping.MappingException

class QuameTraMapper(private val crashManager: CrashLogger) :
    Mapper<GenderAttributesResponse, List<DiversityQuameTra>> {
    private fun reportInvalidValue(message: String) {
        crashManager.logException(MappingException(message))
    }

    /**
     * The id is checked first, so an entry with a blank id logs the id message without its name
     * being examined; for example, id "" with name "x" is dropped.
     */
    private fun mapAttribute(response: QuameTraDataResponse) = response.id?.takeIf {
        it.isNotBlank()
    }?.let { id ->
        response.name?.takeIf {
            it.isNotBlank()
        }
            ?.let { name ->
                DiversityQuameTra(
                    id = id,
                    name = name
                )
            }
            ?: run {
                reportInvalidValue("Invalid mandatory name value: %s".format(response.toString()))
                null
            }
    } ?: run {
        reportInvalidValue("Invalid mandatory id value: %s".format(response.toString()))
        null
    }

    override fun map(from: GenderAttributesResponse): List<DiversityQuameTra> {
        // A null attributes list yields an empty list, and dropped entries make the result shorter
        // than the input.
        return from.attributes?.mapNotNull {
            mapAttribute(it)
        } ?: emptyList()
    }
}
