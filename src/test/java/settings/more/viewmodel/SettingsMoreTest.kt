package settings.more.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfigurationImpl
import app.legaldocument.LegalDocumentOpener
import buildconfig.PackageBuildConfigWrapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.legaldocument.domain.usecase.IsComplianceAvailableUseCase
import de.bravivan.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCaseImpl
import de.bravivan.settings.more.view.model.SettingsMoreUiEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.SettingsMoreNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 116: the "more" settings list the legal documents that apply and open the one clicked.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsMoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun clickedDocumentIsOpened() {
        val viewModel = SettingsMoreViewModelImpl(
            AppConfigurationImpl(),
            PackageBuildConfigWrapper(context),
            object : IsComplianceAvailableUseCase {
                override suspend fun invoke() = true
            },
            IsConsumerHealthDataAvailableUseCaseImpl(),
        )
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.getUiState().value
        assertTrue(state.isComplianceVisible)
        assertTrue(state.isSafetyVisible)
        assertFalse(state.isConsumerHealthDataVisible)

        val opened = mutableListOf<LegalDocumentType>()
        val navigator = SettingsMoreNavigator(object : LegalDocumentOpener {
            override fun openUrl(url: String, context: Context) = Unit
            override fun openDocument(documentType: LegalDocumentType, context: Context) { opened += documentType }
        })
        viewModel.onEvent(SettingsMoreUiEvent.OnPrivacyClickEvent)
        navigator.handleEvent(runBlocking { viewModel.getNavigationEvents().first() }, context)

        assertEquals(listOf(LegalDocumentType.PRIVACY), opened)
    }
}
