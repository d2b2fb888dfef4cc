package errordialog;

import D2.o_2;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

/**
 * Forwards create to TranslationModule so the handler gets the runtime nav controller and context.
 */
public final class TranslatorProvider implements ErrorDialogFactory {
    private final TranslationModule translationModule;

    TranslatorProvider(TranslationModule translationModule) {
        this.translationModule = translationModule;
    }

    /**
     * The returned provider always yields this one wrapper instance.
     */
    public static Provider<ErrorDialogFactory> provideFactory(TranslationModule translationModule) {
        return InstanceFactory.create(new TranslatorProvider(translationModule));
    }

    @Override
    public ErrorDialogHandler create(o_2 navController, Context context) {
        return translationModule.createErrorDialogHandler(navController, context);
    }
}
