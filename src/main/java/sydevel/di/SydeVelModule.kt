package sydevel.di

import androidx.fragment.app.o_2

import app.navigation3.NavigationHandler
import app.navigation3.StoreNavigationHandler

import dagger.Provides

import de.bravivan.contract.translation.domain.Translator

import intents.IntentProvider

import net.oblafen.UriHelper

class SydeVelModule {
    /**
     * Has no scope annotation, so every request builds a new handler tied to the supplied
     * dialogFragment. The uriParseWrapper argument is passed on as uriHelper.
     */
    @Provides
    fun createTranslatedIntentHandler(
        translator: Translator,
        intentProvider: IntentProvider,
        uriParseWrapper: UriHelper,
        dialogFragment: o_2
    ): NavigationHandler {
        return StoreNavigationHandler(
            translator = translator,
            intentProvider = intentProvider,
            uriHelper = uriParseWrapper,
            dialogFragment = dialogFragment
        )
    }
}
