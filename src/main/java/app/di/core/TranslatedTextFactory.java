package app.di.core;

import E9.e_2;
import E9.i_2;

import android.content.Context;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Creates a new TranslatedText per get() from the current Context and Translator providers.
 */
public final class TranslatedTextFactory implements e_2<TranslatedText> {
    private final i_2<Context> context;
    private final i_2<Translator> translator;

    public TranslatedTextFactory(i_2<Context> contextProvider, i_2<Translator> translatorProvider) {
        this.context = contextProvider;
        this.translator = translatorProvider;
    }

    public static TranslatedTextFactory create(i_2<Context> contextProvider, i_2<Translator> translatorProvider) {
        return new TranslatedTextFactory(contextProvider, translatorProvider);
    }

    public static TranslatedText newInstance(Context context, Translator translator) {
        return new TranslatedText(context, translator);
    }

    @Override
    public TranslatedText get() {
        // Both dependencies are resolved on each call, so no instance is shared unless the
        // providers share one.
        return newInstance(this.context.get(), this.translator.get());
    }
}
