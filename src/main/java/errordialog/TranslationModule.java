/*
 * Builds ErrorDialogHandler instances by combining a DialogBuilderFactory and a Translator, held
 * as Providers, with a NavController and Context supplied per call. createErrorDialogHandler
 * resolves both Providers at call time and forwards all four values to provideErrorDialogHandler,
 * which can be used directly once they are at hand.
 */
package errordialog;

import androidx.navigation.NavController;

import dagger.internal.Provider;

import android.content.Context;

import de.bravivan.contract.translation.domain.Translator;

import compose.dialog.DialogBuilderFactory;
import app.translation.di.ErrorDialogHandler;

public final class TranslationModule {
    private final Provider<DialogBuilderFactory> dialogBuilderProvider;
    private final Provider<Translator> translatorProvider;

    public TranslationModule(Provider<DialogBuilderFactory> provider, Provider<Translator> provider2) {
        this.dialogBuilderProvider = provider;
        this.translatorProvider = provider2;
    }

    public static TranslationModule create(Provider<DialogBuilderFactory> provider, Provider<Translator> provider2) {
        return new TranslationModule(provider, provider2);
    }

    public static ErrorDialogHandler provideErrorDialogHandler(DialogBuilderFactory dialogBuilderFactory, Translator translator, NavController navController, Context context) {
        return new ErrorDialogHandler(dialogBuilderFactory, translator, navController, context);
    }

    /**
     * Only the two Provider-backed values are fetched here; the NavController and Context reach
     * the new handler unchanged.
     */
    public ErrorDialogHandler createErrorDialogHandler(NavController navController, Context context) {
        return provideErrorDialogHandler(this.dialogBuilderProvider.get(), this.translatorProvider.get(), navController, context);
    }
}
