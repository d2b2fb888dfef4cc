package de.bravivan.settings.profilesettings.view

import android.os.Looper
import app.data.CrashLogger
import app.profilesettings.gender.GenderStringMapper
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.settings.profilesettings.data.api.UserGenderApi
import de.bravivan.settings.profilesettings.domain.usecase.GetUserGenderUseCaseImpl
import de.bravivan.settings.profilesettings.domain.usecase.UpdateUserGenderUseCaseImpl
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import galvora.GalvoRaState
import gender.data.GalvoRaRepositoryImpl
import gender.data.UserGenderRemoteDataSourceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import personality.StandInRetrofit
import profilesettings.gender.GenderRequestMapper
import profilesettings.gender.QuameTraMapper
import profilesettings.gender.UserGalvoRaMapper
import usergender.UserGenderStringProvider

/**
 * Job 120: the member's gender loads, a new one is chosen and saved; the server keeps it and the
 * previous screen is told.
 */
@RunWith(RobolectricTestRunner::class)
class MyGalvoRaTest {

    private val standIn = StandInRetrofit("M000001")

    @After
    fun tearDown() = standIn.stop()

    private fun <T> await(block: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    @Test
    fun chosenGenderIsSaved() {
        val crashLogger = object : CrashLogger {
            override fun init(buildVariant: String) = Unit
            override fun logException(throwable: Throwable) = Unit
            override fun logMessage(message: String) = Unit
            override fun setUserIdentifier(userId: String) = Unit
        }
        val repository = GalvoRaRepositoryImpl(
            UserGenderRemoteDataSourceImpl(
                standIn.retrofit.create(UserGenderApi::class.java),
                UserGalvoRaMapper(QuameTraMapper(crashLogger)),
                GenderRequestMapper(),
            )
        )
        val tracked = mutableListOf<TrackingEvent>()
        val viewModel = MyGalvoRaViewModelImpl(
            GetUserGenderUseCaseImpl(repository),
            UpdateUserGenderUseCaseImpl(repository),
            UserGenderStringProvider { it.name },
            GenderStringMapper(),
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            },
        )
        viewModel.load()
        val content = await { viewModel.uiStateFlow.value as? MyGalvoRaUiState.Content }
        assertEquals(Gender.FEMALE, content.selectedGender)

        viewModel.onUiEvent(MyGalvoRaUiEvent.OnGenderSelected(Gender.MALE))
        assertTrue(await { (viewModel.uiStateFlow.value as? MyGalvoRaUiState.Content)?.takeIf { it.isSubmitEnabled } }.isSubmitEnabled)
        viewModel.onUiEvent(MyGalvoRaUiEvent.OnSubmit)

        val saved = await { viewModel.events.value as? GalvoRaState.Event.GenderSaved }
        assertEquals(Gender.MALE, saved.gender)
        assertEquals("MALE", standIn.backend.store.member("M000001")!!.sex)
    }
}
