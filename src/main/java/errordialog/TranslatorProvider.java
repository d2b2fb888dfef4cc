/*
 * Adapts a TranslationModule to the ErrorDialogFactory interface, so callers holding a
 * NavController and Context get an ErrorDialogHandler.
 */
package errordialog;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import app.translation.di.ErrorDialogFactory;
import app.translation.di.ErrorDialogHandler;

public final class TranslatorProvider implements ErrorDialogFactory {
    private final TranslationModule translationModule;

    TranslatorProvider(TranslationModule translationModule) {
        this.translationModule = translationModule;
    }

    /**
     * InstanceFactory wraps this one adapter, so each get on the returned Provider yields the same
     * object, while create still builds a new handler on every call.
     */
    public static Provider<ErrorDialogFactory> provideFactory(TranslationModule translationModule) {
        return InstanceFactory.create(new TranslatorProvider(translationModule));
    }

    @Override
    public ErrorDialogHandler create(NavController navController, Context context) {
        return translationModule.createErrorDialogHandler(navController, context);
    }
}
