package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import backstage.InternalBackstageHtmlRepositoryImpl
import backstage.InternalBackstageRepositoryImpl
import de.bravivan.core.models.Result
import de.bravivan.messenger.app.settings.debugsettings.data.remote.api.InternalBackstageApi
import de.bravivan.messenger.app.settings.debugsettings.domain.mapper.RandomUserResponseMapper
import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import personality.StandInRetrofit

/**
 * Job 133: the developer settings' test tools create a random user, make a member premium and
 * look up a member's e-mail; an unknown chiffre is reported as an error.
 */
class DevSettingsBackstageTest {

    private val standIn = StandInRetrofit("M000001")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun testToolsReachTheBackend() = runBlocking {
        val api = standIn.retrofit.create(InternalBackstageApi::class.java)
        val getActionStatus = GetActionStatusFromHtmlUseCase()
        val htmlRepository = InternalBackstageHtmlRepositoryImpl(api, getActionStatus, GetEmailOrErrorFromHtmlUseCase(getActionStatus))

        val created = CreateRandomUserUseCase(InternalBackstageRepositoryImpl(api, RandomUserResponseMapper()))()
        val randomUser = (created as? Result.Success)?.data ?: throw AssertionError("No random user: $created")
        assertEquals(randomUser.email, standIn.backend.store.member(randomUser.chiffre)!!.email)

        assertEquals(BackstageResult.Success(randomUser.email), GetEmailForChiffreUseCase(htmlRepository)(randomUser.chiffre))
        MakeUserPremiumUseCase(htmlRepository)(randomUser.chiffre)
        assertEquals(JsonPrimitive("ANDROID_SUBSCRIPTION"), standIn.backend.store.member(randomUser.chiffre)!!.attribute("subscriptionType"))
        assertEquals(
            BackstageResult.Error("Error! There has been an unknown error in the backend."),
            GrantUnlocksUseCase(htmlRepository)("M999999")
        )
    }
}
