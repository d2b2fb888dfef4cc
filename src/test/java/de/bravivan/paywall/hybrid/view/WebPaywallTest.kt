package de.bravivan.paywall.hybrid.view

import android.os.Looper
import app.paywall.module.PaywallLinkModule
import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase
import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi
import de.bravivan.paywall.hybrid.domain.usecase.GetPaywallLinkUseCaseImpl
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent
import effects.HybridPaywallEffect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import personality.StandInRetrofit
import java.time.Duration

/**
 * Job 106: the web paywall loads its link from the server for the origin, records the visit and
 * opens mail links in the mail app.
 */
@RunWith(RobolectricTestRunner::class)
class WebPaywallTest {

    private val standIn = StandInRetrofit("M000001")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun webPaywallLoadsTheServersLinkForTheOrigin() {
        val module = PaywallLinkModule()
        var visits = 0
        val viewModel = HybridPaywallViewModelImpl(
            HybridPaywallViewModel.HybridPaywallArguments("matchlist", "", PaywallProductTarget.PREMIUM),
            GetPaywallLinkUseCaseImpl(
                module.provideRepository(
                    module.provideRemoteDataSource(
                        standIn.retrofit.create(PaywallLinkApi::class.java),
                        module.provideRequestMapper(),
                        module.provideResponseMapper(standIn.crashLogger)
                    )
                )
            ),
            object : StoreVisitPaywallEventUseCase {
                override suspend fun invoke() { visits++ }
            },
            object : GetExternalTransactionTokenUseCase {
                override suspend fun invoke(): String? = null
            }
        )

        val url = viewModel.paywallUrl
        var loaded: String? = null
        url.observeForever { loaded = it }
        repeat(300) {
            if (loaded == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (loaded == null) Thread.sleep(20)
            }
        }
        assertEquals("http://127.0.0.1/paywall/web?type=SUBSCRIPTION&origin=matchlist", loaded)

        viewModel.onUiEvent(HybridPaywallUiEvent.OnViewCreated)
        viewModel.onUiEvent(HybridPaywallUiEvent.OnOpenMailClicked("mailto:help@example.org"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, visits)
        assertEquals(HybridPaywallEffect.OpenMail("help@example.org"), runBlocking { viewModel.effects.first() })
    }
}
