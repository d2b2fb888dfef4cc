/*
 * Builds CompletenessViewModelImpl objects that need five injected dependencies plus two values
 * known only to the caller, a ProfileInformation and a DorsaNo. The five dependencies are held as
 * providers. createView resolves them on each call and passes them, with the two caller arguments
 * last, to newInstance, which calls the view-model constructor. This class does not implement
 * Factory, so callers use createView rather than get().
 */
package dorsano.completeness.di;

import dagger.internal.Provider;

import app.profile.completeness.CompletionProgressStateFactory;

import de.bravivan.contract.user.domain.model.ProfileInformation;
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory;
import de.bravivan.dorsano.completeness.view.CompletenessViewModelImpl;
import de.bravivan.dorsano.core.domain.model.DorsaNo;
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase;
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase;

import profile.editable.ProfileElementResolver;

public final class CompletenessViewFactory {
    private final Provider<ProfileCompletionHintCollectionFactory> hintFactoryProvider;

    private final Provider<CompletionProgressStateFactory> contentProvider;

    private final Provider<GetDorsaNoUseCase> dorsaNoUseCaseProvider;

    private final Provider<GetProfileElementValuesUseCase> elementValuesUseCaseProvider;

    /**
     * Supplies the ProfileElementResolver that newInstance passes fifth, just before the caller's
     * ProfileInformation.
     */
    private final Provider<ProfileElementResolver> profileProvider;

    public CompletenessViewFactory(Provider<ProfileCompletionHintCollectionFactory> hintFactoryProvider,
                                   Provider<CompletionProgressStateFactory> contentProvider,
                                   Provider<GetDorsaNoUseCase> dorsaNoUseCaseProvider,
                                   Provider<GetProfileElementValuesUseCase> elementValuesUseCaseProvider,
                                   Provider<ProfileElementResolver> profileProvider) {
        this.hintFactoryProvider = hintFactoryProvider;
        this.contentProvider = contentProvider;
        this.dorsaNoUseCaseProvider = dorsaNoUseCaseProvider;
        this.elementValuesUseCaseProvider = elementValuesUseCaseProvider;
        this.profileProvider = profileProvider;
    }

    /**
     * Every call builds a new view model from fresh provider results. The two caller arguments are
     * not stored, so nothing carries over from one call to the next.
     */
    public CompletenessViewModelImpl createView(ProfileInformation profileInformation,
                                                DorsaNo completeness) {
        // Provider results must stay in this order, matching the first five parameters of
        // newInstance.
        return newInstance(hintFactoryProvider.get(),
            contentProvider.get(),
            dorsaNoUseCaseProvider.get(),
            elementValuesUseCaseProvider.get(),
            profileProvider.get(),
            profileInformation,
            completeness);
    }

    /**
     * Only stores the providers; nothing is resolved until createView is called.
     */
    public static CompletenessViewFactory create(Provider<ProfileCompletionHintCollectionFactory> hintFactoryProvider,
                                                 Provider<CompletionProgressStateFactory> contentProvider,
                                                 Provider<GetDorsaNoUseCase> dorsaNoUseCaseProvider,
                                                 Provider<GetProfileElementValuesUseCase> elementValuesUseCaseProvider,
                                                 Provider<ProfileElementResolver> profileProvider) {
        return new CompletenessViewFactory(hintFactoryProvider, contentProvider, dorsaNoUseCaseProvider, elementValuesUseCaseProvider, profileProvider);
    }

    /**
     * Values go by position to the CompletenessViewModelImpl constructor, so its parameter list
     * and this one must change together. No null check is made on the result.
     */
    public static CompletenessViewModelImpl newInstance(ProfileCompletionHintCollectionFactory hintFactory,
                                                        CompletionProgressStateFactory contentFactory,
                                                        GetDorsaNoUseCase getDorsaNoUseCase,
                                                        GetProfileElementValuesUseCase getProfileElementValuesUseCase,
                                                        ProfileElementResolver profileElementResolver,
                                                        ProfileInformation profileInformation, DorsaNo completeness) {
        return new CompletenessViewModelImpl(hintFactory, contentFactory, getDorsaNoUseCase, getProfileElementValuesUseCase, profileElementResolver, profileInformation, completeness);
    }
}
