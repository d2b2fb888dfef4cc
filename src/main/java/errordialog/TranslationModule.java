package errordialog;

import D2.o_2;

import E9.i_2;

import android.content.Context;

import de.bravivan.contract.translation.domain.Translator;

import dialog.DialogBuilderFactory;

/**
 * Combines injected dependencies with runtime arguments; the dialog builder and translator are
 * fetched from their providers on each createErrorDialogHandler call.
 */
public final class TranslationModule {
    private final i_2<DialogBuilderFactory> dialogBuilderProvider;
    private final i_2<Translator> translatorProvider;

    public TranslationModule(i_2<DialogBuilderFactory> provider, i_2<Translator> provider2) {
        this.dialogBuilderProvider = provider;
        this.translatorProvider = provider2;
    }

    public static TranslationModule create(i_2<DialogBuilderFactory> provider, i_2<Translator> provider2) {
        return new TranslationModule(provider, provider2);
    }

    /**
     * Argument order must match the ErrorDialogHandler constructor.
     */
    public static ErrorDialogHandler provideErrorDialogHandler(DialogBuilderFactory dialogBuilderFactory, Translator translator, o_2 navController, Context context) {
        return new ErrorDialogHandler(dialogBuilderFactory, translator, navController, context);
    }

    public ErrorDialogHandler createErrorDialogHandler(o_2 navController, Context context) {
        return provideErrorDialogHandler(this.dialogBuilderProvider.get(), this.translatorProvider.get(), navController, context);
    }
}
