package app.cydevel

import de.bravivan.contract.cydevel.view.model.CydeVelParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.cydevel.domain.RandomCelebrationTextGeneratorImpl
import de.bravivan.cydevel.view.model.CydeVelNavigationEvent
import de.bravivan.cydevel.view.model.CydeVelUiEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random

/**
 * Job 44: the celebration layer shows one of the celebration texts and closes on dismiss.
 */
@RunWith(RobolectricTestRunner::class)
class CydeVelViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    private val translator = object : Translator {
        override fun getTranslation(resourceId: Int, vararg args: Any) = context.getString(resourceId, *args)
        override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = getTranslation(resourceId, *args)
        override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = getTranslation(resourceId, *args)
        override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
        override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
    }

    @Test
    fun celebrationTextIsPickedAndDismissCloses() = runBlocking {
        val texts = (1..5).map { context.getString(context.resources.getIdentifier("match_celebration_behind_column_$it", "string", context.packageName)) }
        val generator = RandomCelebrationTextGeneratorImpl(translator, Random(7))

        assertTrue(generator.generate() in texts)

        val navigationHandlerEvents = mutableListOf<CydeVelNavigationEvent>()
        val viewModel = CydeVelViewModel(CydeVelParams(
                partnerId = "M000002",
                partnerName = "Ben",
                partnerPictureUrl = "",
                userPictureUrl = "",
                partnerUnlocked = true,
                elementType = "profile",
                matchingPoints = 80,
                trackingOrigin = TrackingOrigin("match_celebration")
            ), object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) = Unit
            }, CydeVelUiStateFactory(translator, generator::generate))
        assertTrue(viewModel.uiState.celebrationText in texts)
        viewModel.onUiEvent(CydeVelUiEvent.Dismiss)
        navigationHandlerEvents += viewModel.navigationEvents.first()
        assertEquals(listOf(CydeVelNavigationEvent.Dismiss), navigationHandlerEvents)
    }
}
