package de.bravivan.dorsano.completeness.view

import android.os.Looper
import app.profile.completeness.CompletionProgressStateFactory
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.completeness.domain.factory.AboutMeCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.AboutMeStatementCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.PhotoCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactoryImpl
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.dorsano.completeness.view.model.CompletenessNavigationEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiEvent
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCaseImpl
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import dorsano.completeness.di.CompletenessViewFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.BeforeClass
import profile.editable.OwnProfileStart
import profile.editable.ProfileElementResolver
import resources.ResourceIds
import java.time.Duration

/**
 * Job 99: the completeness screen shows the score and a hint per missing part of the profile
 * loaded from the stand-in backend; a refresh picks up changes and a hint opens its editor.
 */
@RunWith(RobolectricTestRunner::class)
class CompletenessTest {

    @get:Rule
    val folder = TemporaryFolder()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private fun <T> await(block: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    @Test
    fun job99_hintsFollowTheProfileAndOpenTheirEditor() {
        // The launcher's start loads the element catalogue the completeness hints resolve against.
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        StartTestSupport.startToMainScreen()
        val component = OwnProfileStart.component()
        val loaded = (runBlocking { component.getDorsaNoUseCase()() } as Result.Success).data
        val calculator = CompletenessCalculatorImpl.create(component.completenessViewFactory()).get()
        val viewModel = calculator.calculate(loaded.info, loaded.profile)

        val first = viewModel.uiState.value
        assertEquals(0.8f, first.progress.progress)
        assertEquals(ResourceIds.completenessMedium, first.progress.completionStringResourceId)
        assertEquals(listOf(ProfileCompletionHint.Photo::class, ProfileCompletionHint.ProfileQuestion::class), first.hints.map { it::class })

        val member = StartTestSupport.backend.store.member("M000001")!!
        val information = member.attributes["profileInformation"] as JsonObject
        member.attributes["profileInformation"] = JsonObject(information + ("aboutMeStatementExists" to JsonPrimitive(false)))
        viewModel.onUiEvent(CompletenessUiEvent.Refresh)
        val statement = try {
            await { viewModel.uiState.value.hints.filterIsInstance<ProfileCompletionHint.AboutMeStatement>().firstOrNull() }
        } finally {
            member.attributes["profileInformation"] = information
        }

        var event: CompletenessNavigationEvent? = null
        CoroutineScope(Dispatchers.Main).launch { event = viewModel.navigationEvent.first() }
        viewModel.onUiEvent(CompletenessUiEvent.OnCompletenessElementClicked(statement))
        val opened = await { event } as CompletenessNavigationEvent.OpenEditProfileElement
        assertEquals(ProfileElementId.ABOUT_ME_STATEMENT, opened.element.id)
    }
}
