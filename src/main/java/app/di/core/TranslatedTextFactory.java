/*
 * Produces TranslatedText objects for Dagger by combining a Context and a Translator taken from
 * two providers. get resolves both on each call and constructs a new instance through newInstance.
 */
package app.di.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedTextFactory implements Factory<TranslatedText> {
    private final Provider<Context> context;
    private final Provider<Translator> translator;

    public TranslatedTextFactory(Provider<Context> contextProvider, Provider<Translator> translatorProvider) {
        this.context = contextProvider;
        this.translator = translatorProvider;
    }

    public static TranslatedTextFactory create(Provider<Context> contextProvider, Provider<Translator> translatorProvider) {
        return new TranslatedTextFactory(contextProvider, translatorProvider);
    }

    public static TranslatedText newInstance(Context context, Translator translator) {
        return new TranslatedText(context, translator);
    }

    @Override
    public TranslatedText get() {
        // Both providers are queried on every call, so whatever scoping they carry decides whether
        // the Context and Translator are shared between instances.
        return newInstance(this.context.get(), this.translator.get());
    }
}
