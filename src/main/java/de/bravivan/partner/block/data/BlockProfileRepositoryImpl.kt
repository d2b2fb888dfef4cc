/*
 * Maps the block API's ApiResult onto Result: Success becomes Result.Success(Unit), and ApiFailure
 * becomes Result.Error built from result.toThrowable().
 */
package de.bravivan.partner.block.data

import de.bravivan.core.models.Result
import de.bravivan.partner.block.data.remote.BlockProfileApi
import de.bravivan.partner.block.domain.repository.BlockProfileRepository
import network.result.ApiResult

/**
 * Blocks through the API; every failure becomes a Result.Error carrying its cause.
 */
class BlockProfileRepositoryImpl(
    private val blockProfileApi: BlockProfileApi,
) : BlockProfileRepository {

    /**
     * contactChiffre goes to the API unchanged. The when has no else branch, so a new ApiResult
     * subtype stops compilation here.
     */
    override suspend fun blockProfile(contactChiffre: String): Result<Unit> =
        when (val result = blockProfileApi.blockMatchProfile(contactChiffre)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
}
