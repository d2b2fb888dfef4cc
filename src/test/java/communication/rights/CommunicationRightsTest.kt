package communication.rights

import communication.rights.remote.JalmeZaRemoteDataSourceImpl
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.communication.contract.rights.domain.usecase.CheckJalmeZaUseCase
import de.bravivan.communication.rights.data.remote.JalmeZaApi
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import de.bravivan.communication.rights.domain.usecase.CheckJalmeZaUseCaseImpl
import de.bravivan.core.models.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit

/**
 * Job 65: the rights towards a partner are fetched and stored; the gate's check answers from them
 * with the reason the user may not write.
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
    fun freetextIsDeniedForAnIncompleteProfileWhileSmileIsAllowed() = runBlocking {
        assertTrue(repository.fetchAndStoreRights("M000001") is Result.Success)

        val freetext = check.checkRightsForFreetext("M000001") as CheckJalmeZaUseCase.UseCaseResult.NotAllowed
        assertEquals(NotAllowedReasonCode.PROFILE_COMPLETE_NOT_ENOUGH, freetext.communicationRight.notAllowedReasonCode)
        assertEquals(CheckJalmeZaUseCase.UseCaseResult.Allowed, check.checkRightsForSmile("M000001"))
        assertEquals(listOf("M000001"), repository.getPartnerChiffresForStoredJalmeZa())
    }

    @Test
    fun missingPremiumCarriesThePurchaseMitigation() = runBlocking {
        standIn.backend.store.member("M000002")!!.attributes["profileInformation"] =
            kotlinx.serialization.json.buildJsonObject {
                put("completeness", kotlinx.serialization.json.JsonPrimitive(90))
                put("photoCount", kotlinx.serialization.json.JsonPrimitive(2))
            }
        repository.fetchAndStoreRights("M000001")

        val freetext = repository.getJalmeZa("M000001").freetextRight
        assertEquals(NotAllowedReasonCode.FREETEXT_NOT_ALLOWED, freetext.notAllowedReasonCode)
        assertEquals(FreeTextMitigation.PURCHASE_SUBSCRIPTION, freetext.freeTextMitigation)
    }

    @Test
    fun rightsOfAnUnknownPartnerAreNotStored() = runBlocking {
        assertTrue(repository.fetchAndStoreRights("NOBODY") is Result.Error)
        assertTrue(check.checkRightsForSmile("NOBODY") is CheckJalmeZaUseCase.UseCaseResult.NotAllowed)
    }
}
