package profile.editable

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 81: the own profile is loaded from GET /user/myeditableprofile through the use case and the
 * repository of the application's graph; the next load carries the completeness seen before. Job 86:
 * an edited element is posted to /user/myeditableprofile/elements and comes back with the next load.
 */
@RunWith(RobolectricTestRunner::class)
class OwnProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val member get() = StartTestSupport.backend.store.member("M000002")!!

    @Test
    fun ownProfileLoadsAndKeepsTheCompletenessSeenBefore() = runBlocking {
        val getDorsaNo = OwnProfileStart.component("ben@example.com", "ben-secret").getDorsaNoUseCase()

        val first = getDorsaNo().let { it as? Result.Success ?: throw AssertionError("$it") }
        assertEquals("M000002", first.data.profile.chiffre)
        assertNull(first.data.oldCompleteness)
        val before = first.data.info.completeness

        val information = member.attributes["profileInformation"] as JsonObject
        member.attributes["profileInformation"] = JsonObject(information + ("completeness" to JsonPrimitive(before + 10)))
        try {
            val second = getDorsaNo() as Result.Success
            assertEquals(before, second.data.oldCompleteness)
            assertEquals(before + 10, second.data.info.completeness)
        } finally {
            member.attributes["profileInformation"] = information
        }
    }

    @Test
    fun savedElementComesBackWithTheProfile() = runBlocking {
        val component = OwnProfileStart.component("ben@example.com", "ben-secret")
        val saved = component.saveProfileElementUseCase()(
            ProfileElement(ProfileElementId.SMOKER, ProfileElementType.SINGLE_CHOICE, valueSingleChoice = "NON_SMOKER"),
        )
        assertTrue(saved is Result.Success)

        val profile = (component.getDorsaNoUseCase()() as Result.Success).data.profile
        val smoker = profile.profileElements.single { it.id == ProfileElementId.SMOKER }
        assertEquals("NON_SMOKER", smoker.valueSingleChoice)
    }

    @Test
    fun rejectedLoadIsAnError() = runBlocking {
        val getDorsaNo = OwnProfileStart.component("ben@example.com", "ben-secret").getDorsaNoUseCase()
        StartTestSupport.backend.store.closeSessions("M000002")
        try {
            assertTrue(getDorsaNo() is Result.Error)
        } finally {
            OwnProfileStart.restoreLoginAfterRejection("ben@example.com", "ben-secret")
        }
    }
}
