package elementvalues.data

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.data.model.ProfileElementIdResponse
import de.bravivan.elementvalues.data.model.ProfileElementValueResponse
import de.bravivan.elementvalues.data.model.SimilarityElementValuesResponse
import mapping.Mapper
import network.result.ApiResult

interface ProfileElementValuesRemoteDataSource {
    suspend fun fetchProfileElementValues(): Result<ProfileElementValues>
}

/** Loads the catalogue from the server; an element id the app does not know is dropped. */
class ProfileElementValuesRemoteDataSourceImpl(
    private val api: ProfileElementValuesApi,
    private val similarityMapper: Mapper<SimilarityElementValuesResponse, SimilarityElementValues>,
) : ProfileElementValuesRemoteDataSource {
    override suspend fun fetchProfileElementValues(): Result<ProfileElementValues> =
        when (val result = api.getProfileElementValues()) {
            is ApiResult.Success -> Result.Success(
                ProfileElementValues(
                    result.entity.elementValues.filter { it.identifier != ProfileElementIdResponse.UNKNOWN }.map { it.toDomain() },
                    result.entity.similarities.map(similarityMapper::map),
                ),
            )
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }

    /**
     * Both enums convert by name through valueOf, which throws IllegalArgumentException for any
     * response name without a domain constant of the same name. Null translations become an empty
     * list, and each translation keeps its key and text.
     */
    private fun ProfileElementValueResponse.toDomain() = ProfileElementValue(
        identifier = ProfileElementId.valueOf(identifier.name),
        topic = topic,
        translations = translations.orEmpty().map { ProfileElementTranslation(it.key, it.translation) },
        type = ProfileElementType.valueOf(type.name),
        writable = writable,
        maxChars = maxChars,
        min = min,
        max = max,
        minNumberOfValues = minNumberOfValues,
        maxNumberOfValues = maxNumberOfValues,
    )
}
