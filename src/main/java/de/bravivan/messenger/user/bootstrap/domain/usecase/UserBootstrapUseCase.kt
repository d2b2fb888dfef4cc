package de.bravivan.messenger.user.bootstrap.domain.usecase

import core.ShortcutsOnLoginListener
import de.bravivan.contract.searchsettings.domain.RefreshSearchOptionsUseCase
import de.bravivan.contract.user.domain.RefreshOrInitializeMyUserUseCase
import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase
import de.bravivan.galberex.domain.usecase.LoadGalbeRexUseCase
import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the data of the logged-in user that the main screen needs. The loads are independent of
 * each other and run side by side; the shortcuts are set up once all of them are done.
 */
class UserBootstrapUseCase(
    private val refreshSearchOptionsUseCase: RefreshSearchOptionsUseCase,
    private val initializeBaseSettingsUseCase: InitializeBaseSettingsUseCase,
    private val refreshOrInitializeMyUserUseCase: RefreshOrInitializeMyUserUseCase,
    private val loadGalbeRexUseCase: LoadGalbeRexUseCase,
    private val loadPaywallSubscriptionUseCase: LoadPaywallSubscriptionStatusUseCase,
    private val shortcutsOnLoginListener: ShortcutsOnLoginListener,
) {
    suspend operator fun invoke() {
        coroutineScope {
            launch { refreshSearchOptionsUseCase() }
            launch { initializeBaseSettingsUseCase() }
            launch { refreshOrInitializeMyUserUseCase() }
            launch { loadGalbeRexUseCase() }
            launch { loadPaywallSubscriptionUseCase() }
        }
        shortcutsOnLoginListener.onLogin()
    }
}
