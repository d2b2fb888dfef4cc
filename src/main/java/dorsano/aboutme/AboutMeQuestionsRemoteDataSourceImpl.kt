/*
 * Implements the about-me remote calls. Each one invokes the API, converts request models with
 * injected mappers and translates the ApiResult into a core Result. The write calls return
 * Result.Success(Unit) on success. A failed answer save becomes an AboutMeAnswerException carrying
 * the status code, the parsed server message and a readable message. The other failures pass the
 * raw exception on.
 */
package dorsano.aboutme

import de.bravivan.core.models.Result
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerException
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest
import de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.network.common.models.ApiError
import mapper.Mapper
import network.error.ApiErrorParser
import network.result.ApiResult
import profile.mapping.MappingException

class AboutMeQuestionsRemoteDataSourceImpl(
    private val api: AboutMeQuestionsApi,
    private val apiHelper: ApiErrorParser,
    private val aboutMeQuestionsOrderRequestMapper: Mapper<List<Int>, AboutMeQuestionsOrderRequest>,
    private val aboutMeAnswerToAboutMeAnswerRequestMapper: Mapper<AboutMeAnswer, AboutMeAnswerRequest>,
    private val aboutMeQuestionCollectionMapper: Mapper<AboutMeCollectionResponse, AboutMeCollection?>,
) : AboutMeQuestionsRemoteDataSource {
    override suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection> {
        return when (val apiResult = api.getUnansweredAboutMeAnswers()) {
            is ApiResult.ApiFailure -> Result.Error(apiResult.exception)
            is ApiResult.Success -> {
                // The collection mapper may return null; that case becomes a MappingException
                // error, so a success never holds a null collection.
                aboutMeQuestionCollectionMapper.map(apiResult.entity)?.let { Result.Success(it) }
                    ?: Result.Error(MappingException())
            }
        }
    }

    override suspend fun saveAboutMeQuestionAnswer(aboutMeAnswer: AboutMeAnswer): Result<Unit> {
        // The answer is converted to its request model before the API call.
        val aboutMeAnswerRequest = aboutMeAnswerToAboutMeAnswerRequestMapper.map(aboutMeAnswer)
        return when (val apiResult = api.saveAboutMeAnswer(aboutMeAnswerRequest)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> apiResult.toErrorResult()
        }
    }

    override suspend fun orderAboutMeQuestions(questionIds: List<Int>): Result<Unit> {
        // The injected mapper turns the id list into the order request inside the call.
        return when (val apiResult = api.orderAboutMeQuestions(aboutMeQuestionsOrderRequestMapper.map(questionIds))) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error(apiResult.exception)
        }
    }

    override suspend fun deleteAboutMeQuestion(questionId: Int): Result<Unit> {
        return when (val apiResult = api.deleteAboutMeQuestion(questionId)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error(apiResult.exception)
        }
    }

    /**
     * Builds the save error from the failure's status code and exception. The server message is
     * empty when parseApiError yields null or has no message.
     */
    private fun ApiResult.ApiFailure<ApiError>.toErrorResult(): Result.Error {
        val errorMessage = createErrorMessage(
            statusCode,
            exception
        )
        val apiError = apiHelper.parseApiError(exception)
        return Result.Error(
            AboutMeAnswerException(
                statusCode,
                apiError?.message ?: "",
                errorMessage
            )
        )
    }

    /**
     * A status code of 0 gets the fixed no-connection retry message. Any other code is formatted
     * with its number: for example, 404 with message "Not Found" gives "Error: Server returned
     * with status code 404 Not Found".
     */
    private fun createErrorMessage(statusCode: Int, error: Throwable) =
        if (statusCode == 0) {
            "Sorry! We couldn't establish a connection to the Lumora-Servers. Please try again later."
        } else {
            // With a null exception message, the text still ends in a trailing space after the
            // code, as in "status code 500 ".
            String.format(
                "Error: Server returned with status code %d %s",
                statusCode,
                error.message ?: ""
            )
        }
}
