/*
 * Supplies a UserGalleryViewModelFactory built from an EventEngine, a Translator, a
 * GetUserPhotosUseCase, a SetUserConsentUseCase and a GetMyUserUseCase. get() resolves all five
 * providers on each call and passes them to newInstance, which invokes the constructor directly,
 * so every get() yields a new instance. The result is the type that GalleryMembersInjector writes
 * into the viewModelFactory field of ShowFirstNameAndUnblurredPhotoOptInDialog.
 */
package app.usergallery;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.zenvelin.EventEngine;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.contract.user.domain.SetUserConsentUseCase;
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase;

public final class UserPhotosPresenterFactory implements Factory<UserGalleryViewModelFactory> {
    /**
     * Supplies the EventEngine that newInstance passes as the first constructor argument.
     */
    private final Provider<EventEngine> presenterProvider;

    private final Provider<Translator> translatorProvider;

    private final Provider<GetUserPhotosUseCase> photosUseCaseProvider;

    private final Provider<SetUserConsentUseCase> consentUseCaseProvider;

    private final Provider<GetMyUserUseCase> myUserUseCaseProvider;

    public UserPhotosPresenterFactory(Provider<EventEngine> presenterProvider,
                                      Provider<Translator> translatorProvider,
                                      Provider<GetUserPhotosUseCase> photosUseCaseProvider,
                                      Provider<SetUserConsentUseCase> consentUseCaseProvider,
                                      Provider<GetMyUserUseCase> myUserUseCaseProvider) {
        this.presenterProvider = presenterProvider;
        this.translatorProvider = translatorProvider;
        this.photosUseCaseProvider = photosUseCaseProvider;
        this.consentUseCaseProvider = consentUseCaseProvider;
        this.myUserUseCaseProvider = myUserUseCaseProvider;
    }

    @Override
    public UserGalleryViewModelFactory get() {
        // Java evaluates these arguments left to right, so the EventEngine is fetched first. If a
        // provider throws, the later providers are not asked and no factory is built.
        return newInstance(presenterProvider.get(),
            translatorProvider.get(),
            photosUseCaseProvider.get(),
            consentUseCaseProvider.get(),
            myUserUseCaseProvider.get());
    }

    public static UserPhotosPresenterFactory create(Provider<EventEngine> presenterProvider,
                                                    Provider<Translator> translatorProvider,
                                                    Provider<GetUserPhotosUseCase> photosUseCaseProvider,
                                                    Provider<SetUserConsentUseCase> consentUseCaseProvider,
                                                    Provider<GetMyUserUseCase> myUserUseCaseProvider) {
        return new UserPhotosPresenterFactory(presenterProvider, translatorProvider, photosUseCaseProvider, consentUseCaseProvider, myUserUseCaseProvider);
    }

    /**
     * Arguments are passed by position, so a reordering of the UserGalleryViewModelFactory
     * constructor parameters must be repeated here. The constructor result is returned without a
     * null check.
     */
    public static UserGalleryViewModelFactory newInstance(EventEngine presenter,
                                                          Translator translator,
                                                          GetUserPhotosUseCase photosUseCase,
                                                          SetUserConsentUseCase consentUseCase,
                                                          GetMyUserUseCase myUserUseCase) {
        return new UserGalleryViewModelFactory(presenter, translator, photosUseCase, consentUseCase, myUserUseCase);
    }
}
