package de.bravivan.upgradesubscriptiondialog.view

import androidx.test.core.app.ApplicationProvider
import app.data.CrashLogger
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import de.bravivan.upgradesubscriptiondialog.domain.model.UpgradeSubscriptionContactCustomerServiceClickEvent
import de.bravivan.upgradesubscriptiondialog.domain.model.UpgradeSubscriptionDialogScreenViewTrackingEvent
import de.bravivan.upgradesubscriptiondialog.view.model.UpgradeSubscriptionDialogUiEvent
import de.bravivan.upgradesubscriptiondialog.view.navigation.model.UpgradeSubscriptionDialogNavigationEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 112: the upgrade-subscription dialog is tracked when shown, and contacting customer service
 * opens the translated contact form.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeSubscriptionDialogTest {

    @Test
    fun contactingCustomerServiceOpensTheContactForm() = runBlocking {
        val tracked = mutableListOf<TrackingEvent>()
        val translations = object : TranslationRepository {
            override suspend fun updateTranslations() = error("not reached")
            override fun getTranslations() = mapOf("contact_form_url" to "https://help.example/contact")
        }
        val crashLogger = object : CrashLogger {
            override fun init(buildVariant: String) = Unit
            override fun logException(throwable: Throwable) = throw throwable
            override fun logMessage(message: String) = Unit
            override fun setUserIdentifier(userId: String) = Unit
        }
        val viewModel = UpgradeSubscriptionDialogViewModelImpl(
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            },
            TranslatorImpl(translations, crashLogger, ApplicationProvider.getApplicationContext<android.content.Context>().resources)
        )

        viewModel.handleUiEvent(UpgradeSubscriptionDialogUiEvent.OnResume)
        viewModel.handleUiEvent(UpgradeSubscriptionDialogUiEvent.OnContactCustomerService)

        assertEquals(
            UpgradeSubscriptionDialogNavigationEvent.OpenContactForm("https://help.example/contact"),
            viewModel.navigationEvents().first()
        )
        assertEquals(
            listOf(UpgradeSubscriptionDialogScreenViewTrackingEvent, UpgradeSubscriptionContactCustomerServiceClickEvent),
            tracked
        )
    }
}
