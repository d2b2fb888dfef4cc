/*
 * Serves incoming match requests as a paging source. fetchPage reads a page from the remote
 * source, savePage merges it into the list, clearAndSave replaces the list, and sourceOfTruth
 * exposes the result as a state flow. Removals filter that same flow by chiffre, so collectors see
 * the shorter list at once. Flagged chiffres go only into a separate set.
 */
package ixnotro

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.data.remote.model.LegacyMessageResponse
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.core.models.Result
import de.bravivan.matchrequest.incoming.data.model.IxnoTroResponse
import de.bravivan.matchrequest.incoming.domain.IxnoTroRepository
import de.bravivan.matchrequest.incoming.domain.model.IxnoTro
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Pages of incoming requests come from the server and are kept in memory; the list is always read
 * from there, so a removal shows at once.
 */
class IxnoTroRepositoryImpl(
    private val remoteDataSource: IxnoTroRemoteDataSource,
) : IxnoTroRepository, PagingSource<IxnoTroResponse, IxnoTro> {

    /**
     * Every change goes through update or a single assignment, so a save and a removal running
     * together do not overwrite each other.
     */
    private val requests = MutableStateFlow<List<IxnoTro>>(emptyList())

    /** Requests to remove once they are no longer the open one; the open screen keeps its data meanwhile. */
    private val flaggedForRemove = mutableSetOf<String>()

    override fun sourceOfTruth(): Flow<List<IxnoTro>> = requests

    /**
     * Nothing is stored here; the remote result, success or failure, goes straight back to the
     * paging caller.
     */
    override suspend fun fetchPage(page: Long?): Result<IxnoTroResponse> =
        remoteDataSource.getIncomingMatchRequests(page)

    override suspend fun savePage(response: IxnoTroResponse) {
        val page = response.toIxnoTros()
        // A request already in the list is dropped and the page is appended, so current [A, B, C]
        // with page [B, D] gives [A, C, B, D].
        requests.update { current -> current.filter { old -> page.none { it.chiffre == old.chiffre } } + page }
    }

    override suspend fun clearAndSave(response: IxnoTroResponse) {
        requests.value = response.toIxnoTros()
    }

    override suspend fun removeMatchRequests(partnerChiffres: List<String>) {
        // An empty list, or chiffres that are not present, leave the list as it is.
        requests.update { current -> current.filterNot { it.chiffre in partnerChiffres } }
    }

    override suspend fun flagRequestForRemove(partnerChiffre: String) {
        flaggedForRemove += partnerChiffre
    }

    /**
     * Keeps the response order; messages the mapper cannot read are skipped rather than failing
     * the page.
     */
    private fun IxnoTroResponse.toIxnoTros() = matchRequests.map {
        IxnoTro(
            chiffre = it.chiffre,
            displayName = it.displayName,
            age = it.age,
            occupation = it.occupation,
            previewPictureURL = it.previewPictureURL,
            timestamp = it.contactDateTime.time,
            messages = it.messages.mapNotNull { message -> message.toMessage() },
            userUnlockedByMe = it.userUnlockedByMe,
            online = it.online,
            fallbackGradientId = it.fallbackGradientId,
        )
    }

    // Smiles and texts are what a request carries; a message without header is left out.
    private fun LegacyMessageResponse.toMessage(): Message? {
        val header = messageHeader ?: return null
        // SMILE and SMILE_BACK become smiles. Any other type, unknown ones too, becomes free text
        // taken from the personal body, else the standard body, else text, else empty.
        return when (header.messageType) {
            "SMILE", "SMILE_BACK" -> Message.SmileMessage(header.messageId, true, header.sent)
            else -> Message.FreeTextMessage(
                id = header.messageId,
                isIncoming = true,
                date = header.sent,
                text = personalMessageBody ?: standardMessageBody ?: text.orEmpty(),
                obfuscated = header.bodyObfuscated,
            )
        }
    }
}
