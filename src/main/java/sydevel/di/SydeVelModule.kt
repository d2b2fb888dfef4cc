package sydevel.di

import androidx.fragment.app.DialogFragment

import app.navigation3.NavigationHandler
import app.navigation3.StoreNavigationHandler

import dagger.Module
import dagger.Provides

import de.bravivan.contract.translation.domain.Translator

import intent.IntentProvider

import net.oblafen.UriHelper

@Module
class SydeVelModule {
    /**
     * Has no scope annotation, so every request builds a new handler tied to the supplied
     * dialogFragment. The uriParseWrapper argument is passed on to the handler under the same name.
     */
    @Provides
    fun createTranslatedIntentHandler(
        translator: Translator,
        intentProvider: IntentProvider,
        uriParseWrapper: UriHelper,
        dialogFragment: DialogFragment
    ): NavigationHandler {
        return StoreNavigationHandler(
            translator = translator,
            intentProvider = intentProvider,
            uriParseWrapper = uriParseWrapper,
            dialogFragment = dialogFragment
        )
    }
}
