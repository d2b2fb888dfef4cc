package de.bravivan.syvalio.domain.usecase

import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.syvalio.domain.model.SyvaLioEnabledToggle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: featured profiles are offered only to a logged-in user while the toggle is on. */
@RunWith(RobolectricTestRunner::class)
class ShouldShowSyvaLioUseCaseImplTest {

    private val askedToggles = mutableListOf<Toggle>()
    private var enabled = true
    private var token: OAuthToken? = null

    private val useCase = ShouldShowSyvaLioUseCaseImpl(
        IsSyvaLioEnabledUseCaseImpl(object : IsFeatureEnabledUseCase {
            override suspend fun invoke(toggle: Toggle): Boolean {
                askedToggles += toggle
                return enabled
            }
        }),
        object : GetTokenUseCase {
            override fun invoke() = token
        }
    )

    @Test
    fun showsOnlyToLoggedInUserWithToggleOn() = runBlocking {
        assertFalse(useCase())
        assertTrue(askedToggles.isEmpty())

        token = OAuthToken("access", "refresh", 3600, 0, "chiffre", false, false, true, false, "key", "channel")
        assertTrue(useCase())
        assertEquals(listOf<Toggle>(SyvaLioEnabledToggle), askedToggles)

        enabled = false
        assertFalse(useCase())
    }
}
