/*
 * Loads report categories from the remote data source and turns the response into domain
 * categories with their reasons. getReasons builds on getViolationCategories and flattens every
 * category's reasons into one list, in category order. Errors from the data source pass through
 * unchanged.
 */
package profilereport.data

import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.model.ViolationCategoriesResponse
import de.bravivan.profilereport.domain.model.ProfileReportingReason
import de.bravivan.profilereport.domain.model.ReportingReason
import de.bravivan.profilereport.domain.model.ViolationCategory
import profilereport.datasource.ReportProfileReasonsRemoteDataSource
import repository.ReportProfileReasonsRepository

class ReportProfileReasonsRepositoryImpl(
    private val remoteDataSource: ReportProfileReasonsRemoteDataSource,
) : ReportProfileReasonsRepository {

    override suspend fun getViolationCategories(): Result<List<ViolationCategory>> =
        when (val result = remoteDataSource.getViolationCategories()) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
        }

    /**
     * Each call fetches the categories again. With categories A (reasons a1, a2) and B (reason
     * b1), the result is a1, a2, b1; a category with no reasons adds nothing.
     */
    override suspend fun getReasons(): Result<List<ProfileReportingReason>> =
        when (val result = getViolationCategories()) {
            is Result.Success -> Result.Success(
                result.data.flatMap { category ->
                    category.reasons.map { ProfileReportingReason(it.name, it.translation) }
                }
            )
            is Result.Error -> result
        }

    /**
     * Copies fields one to one and keeps the server's order of categories and reasons.
     */
    private fun ViolationCategoriesResponse.toDomain(): List<ViolationCategory> =
        violationCategories.map { category ->
            ViolationCategory(
                name = category.name,
                translation = category.translation,
                reasons = category.reasons.map { reason ->
                    ReportingReason(
                        name = reason.name,
                        translation = reason.translation,
                        defaultEvidence = reason.defaultEvidence,
                        anonymous = reason.anonymous,
                    )
                },
            )
        }
}
