/*
 * Builds a ConfirmationDialogFactory from a DialogBuilderFactory and a Translator. get() pulls one
 * value from each provider, dialog builder first, and passes both to newInstance, so every call
 * returns a new ConfirmationDialogFactory. create only wraps the constructor and caches nothing.
 */
package app.navigation6;

import dagger.internal.Factory;
import dagger.internal.Provider;

import compose.dialog.DialogBuilderFactory;
import messaging.view.ConfirmationDialogFactory;

import de.bravivan.contract.translation.domain.Translator;

public final class PresenterFactory implements Factory<ConfirmationDialogFactory> {
    private final Provider<DialogBuilderFactory> dependencyProvider;
    private final Provider<Translator> translatorProvider;

    public PresenterFactory(Provider<DialogBuilderFactory> dependencyProvider, Provider<Translator> translatorProvider) {
        this.dependencyProvider = dependencyProvider;
        this.translatorProvider = translatorProvider;
    }

    public static PresenterFactory create(Provider<DialogBuilderFactory> dependencyProvider, Provider<Translator> translatorProvider) {
        return new PresenterFactory(dependencyProvider, translatorProvider);
    }

    /**
     * Argument order matters: the dialog builder factory comes first and the translator second,
     * matching the ConfirmationDialogFactory constructor.
     */
    public static ConfirmationDialogFactory newInstance(DialogBuilderFactory dialogBuilderFactory, Translator translator) {
        return new ConfirmationDialogFactory(dialogBuilderFactory, translator);
    }

    @Override
    public ConfirmationDialogFactory get() {
        return newInstance(this.dependencyProvider.get(), this.translatorProvider.get());
    }
}
