package communication.rights

import communication.rights.remote.JalmeZaRemoteDataSourceImpl
import de.bravivan.communication.contract.rights.domain.usecase.CheckJalmeZaUseCase
import de.bravivan.communication.rights.data.remote.JalmeZaApi
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import de.bravivan.communication.rights.domain.usecase.CheckJalmeZaUseCaseImpl
import de.bravivan.core.models.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit

/**
 * Job 65's error path (the gate runs from the start in CommunicationRightGateFromProfileTest): the
 * rights of a partner the server does not know are not stored, and the check then allows nothing.
 */
class CommunicationRightsTest {

    private val standIn = StandInRetrofit("M000002")
    private val repository = JalmeZaRepositoryImpl(
        JalmeZaRemoteDataSourceImpl(
            standIn.retrofit.create(JalmeZaApi::class.java),
            JalmeZaDomainMapper(
                FreeTextMitigationMapperImpl(standIn.crashLogger),
                NotAllowedReasonCodeDomainMapperImpl(),
                FavoriteRightStatusMapper(),
                IceBreakerRightStatusMapper(),
                PictureReleaseRightStatusMapper(),
            ),
        ),
    )
    private val check = CheckJalmeZaUseCaseImpl(repository)

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun rightsOfAnUnknownPartnerAreNotStored() = runBlocking {
        assertTrue(repository.fetchAndStoreRights("NOBODY") is Result.Error)
        assertTrue(check.checkRightsForSmile("NOBODY") is CheckJalmeZaUseCase.UseCaseResult.NotAllowed)
    }
}
