/*
 * Provides LegalDocumentLauncher objects, each built around a LegalDocumentIntentFactory. get()
 * resolves that factory from its provider on every call and hands it to the static newInstance,
 * which calls the LegalDocumentLauncher constructor. create() is a static alternative to the
 * public constructor.
 */
package legaldocument.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import legaldocument.view.LegalDocumentIntentFactory;

public final class LegalDocumentPresenterFactory implements Factory<LegalDocumentLauncher> {
    private final Provider<LegalDocumentIntentFactory> repositoryProvider;

    public LegalDocumentPresenterFactory(Provider<LegalDocumentIntentFactory> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static LegalDocumentPresenterFactory create(Provider<LegalDocumentIntentFactory> repositoryProvider) {
        return new LegalDocumentPresenterFactory(repositoryProvider);
    }

    public static LegalDocumentLauncher newInstance(LegalDocumentIntentFactory repository) {
        return new LegalDocumentLauncher(repository);
    }

    @Override
    public LegalDocumentLauncher get() {
        return newInstance(repositoryProvider.get());
    }
}
