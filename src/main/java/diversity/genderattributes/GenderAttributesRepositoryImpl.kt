/*
 * Repository that delegates gender attribute loading to one data source and returns its Result
 * with no caching or transformation.
 */
package diversity.genderattributes

import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.domain.GenderAttributesRepository
import de.bravivan.diversity.domain.model.DiversityQuameTra

class GenderAttributesRepositoryImpl(
    private val remoteDataSource: GenderAttributesDataSource
) : GenderAttributesRepository {

    override suspend fun loadGenderAttributes(gender: Gender): Result<List<DiversityQuameTra>> =
        remoteDataSource.loadGenderAttributes(gender)
}
