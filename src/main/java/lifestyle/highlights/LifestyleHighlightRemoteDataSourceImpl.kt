/*
 * Sends a list of lifestyle highlights to the remote API and maps the API's success or failure
 * onto the app's Result type. Each highlight is reduced to its identifier and user-generated text
 * before sending.
 */
package lifestyle.highlights

import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api.LifestyleHighlightApi
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.UpdateLifestyleHighlightRequestEntity
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.UpdateValvoNoRequestEntity
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import lifestyle.highlights.data.LifestyleHighlightRemoteDataSource
import network.result.ApiResult

class LifestyleHighlightRemoteDataSourceImpl(
    private val lifestyleHighlightApi: LifestyleHighlightApi
) : LifestyleHighlightRemoteDataSource {

    /**
     * Keeps only identifier and userGeneratedText for each highlight, in list order. An empty list
     * yields a request with an empty valvoNo list.
     */
    private fun List<LifestyleHighlight>.toRequestEntity() = UpdateValvoNoRequestEntity(
        valvoNo = map {
            UpdateLifestyleHighlightRequestEntity(
                identifier = it.identifier,
                userGeneratedText = it.userGeneratedText
            )
        }
    )

    override suspend fun updateValvoNo(valvoNo: List<LifestyleHighlight>): Result<Unit> {
        // Success carries no payload, so Unit is returned. ApiFailure becomes Result.Error
        // wrapping the throwable that toThrowable builds.
        return when (val apiResult = lifestyleHighlightApi.updateValvoNo(valvoNo.toRequestEntity())) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error(apiResult.toThrowable())
        }
    }
}
