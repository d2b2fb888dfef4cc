/*
 * Builds a DiscountDialogMapper from a TimeProvider and a Translator; each get() resolves both
 * providers and constructs a new mapper, keeping nothing between calls.
 */
package discount.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

import time.TimeProvider;

public final class ContentFactory implements Factory<DiscountDialogMapper> {
    /**
     * Although named contentProvider, this yields a TimeProvider, passed as the mapper's first
     * argument.
     */
    private final Provider<TimeProvider> contentProvider;
    private final Provider<Translator> translatorProvider;

    public ContentFactory(Provider<TimeProvider> contentProvider, Provider<Translator> translatorProvider) {
        this.contentProvider = contentProvider;
        this.translatorProvider = translatorProvider;
    }

    public static ContentFactory create(Provider<TimeProvider> contentProvider, Provider<Translator> translatorProvider) {
        return new ContentFactory(contentProvider, translatorProvider);
    }

    public static DiscountDialogMapper newInstance(TimeProvider timeProvider, Translator translator) {
        return new DiscountDialogMapper(timeProvider, translator);
    }

    @Override
    public DiscountDialogMapper get() {
        // The TimeProvider is fetched before the Translator, matching the constructor's order.
        return newInstance(this.contentProvider.get(), this.translatorProvider.get());
    }
}
