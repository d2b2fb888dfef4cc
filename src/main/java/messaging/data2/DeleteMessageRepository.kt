/*
 * Maps the remote deletion outcome for a partner chiffre one to one onto the use case result.
 */
package messaging.data2

import de.bravivan.messaging.base.domain.usecase.DeleteMessageUseCase
import remote.DeleteMessageRemoteDataSource

class DeleteMessageRepository(
    private val deleteMessageRemoteDataSource: DeleteMessageRemoteDataSource,
) {
    suspend fun deleteMessage(partnerChiffre: String): DeleteMessageUseCase.UseCaseResult =
        when (deleteMessageRemoteDataSource.deleteMessage(partnerChiffre)) {
            DeleteMessageRemoteDataSource.Result.GenericError -> DeleteMessageUseCase.UseCaseResult.GenericError
            DeleteMessageRemoteDataSource.Result.NetworkError -> DeleteMessageUseCase.UseCaseResult.NetworkError
            DeleteMessageRemoteDataSource.Result.Success -> DeleteMessageUseCase.UseCaseResult.Success
        }
}
