/*
 * Contract for loading the attribute list of a given gender as a Result.
 */
package diversity.genderattributes

import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.domain.model.DiversityQuameTra

interface GenderAttributesDataSource {
    suspend fun loadGenderAttributes(gender: Gender): Result<List<DiversityQuameTra>>
}
