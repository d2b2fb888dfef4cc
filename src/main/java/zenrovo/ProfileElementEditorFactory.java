/*
 * Creates ZenroVoViewModelImpl objects for editing a single profile element. The factory keeps six
 * providers: the UI state mapper, the comparator, two tracking use cases, the save use case and
 * the translator. createEditor combines them with three values the caller supplies for each edit:
 * the element value, the profile element and the tracking origin. Both createEditor and the static
 * newInstance end in one constructor call, and create offers a static way to build the factory.
 */
package zenrovo;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase;
import de.bravivan.dorsano.edit.core.domain.ProfileElementComparator;
import de.bravivan.dorsano.edit.freetext.view.ZenroVoViewModelImpl;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

import editprofile.FreetextUiStateMapper;

/**
 * Factory for a freetext editor for profile elements
 */

public final class ProfileElementEditorFactory {

    /**
     * Holds the FreetextUiStateMapper provider, whose value reaches the view model as
     * uiStateMapper.
     */
    private final Provider<FreetextUiStateMapper> dataProvider;

    private final Provider<ProfileElementComparator> comparatorProvider;

    /**
     * Two tracking providers are kept: this one for the profile-element-edited use case, and
     * trackEventProvider for the general TrackEventUseCase.
     */
    private final Provider<TrackProfileElementEditedUseCase> trackEditedProvider;

    private final Provider<SaveProfileElementUseCase> saveUseCaseProvider;

    private final Provider<TrackEventUseCase> trackEventProvider;

    private final Provider<Translator> translatorProvider;

    /**
     * Only stores the providers; none is read until createEditor runs.
     */
    public ProfileElementEditorFactory(Provider<FreetextUiStateMapper> dataProvider,
                                       Provider<ProfileElementComparator> comparatorProvider,
                                       Provider<TrackProfileElementEditedUseCase> trackEditedProvider,
                                       Provider<SaveProfileElementUseCase> saveUseCaseProvider,
                                       Provider<TrackEventUseCase> trackEventProvider,
                                       Provider<Translator> translatorProvider) {
        this.dataProvider = dataProvider;
        this.comparatorProvider = comparatorProvider;
        this.trackEditedProvider = trackEditedProvider;
        this.saveUseCaseProvider = saveUseCaseProvider;
        this.trackEventProvider = trackEventProvider;
        this.translatorProvider = translatorProvider;
    }

    /**
     * The three caller values are per-edit inputs that no provider holds. Each call builds a new
     * view model, and the six providers are read after those values in field order, so a provider
     * that throws leaves no view model.
     */
    public ZenroVoViewModelImpl createEditor(ProfileElementValue elementValue,
                                                         ProfileElement profileElement,
                                                         EditProfileElementTrackingOrigin origin) {
        // Arguments are positional. The order here has to match newInstance, which has to match
        // the ZenroVoViewModelImpl constructor. Parameters of the same type would not
        // be caught by the compiler if swapped.
        return newInstance(elementValue,
                profileElement,
                origin,
                dataProvider.get(),
                comparatorProvider.get(),
                trackEditedProvider.get(),
                saveUseCaseProvider.get(),
                trackEventProvider.get(),
                translatorProvider.get());
    }

    /**
     * Static equivalent of the constructor, forwarding the six providers unchanged and in order.
     */
    public static ProfileElementEditorFactory create(Provider<FreetextUiStateMapper> dataProvider,
                                                     Provider<ProfileElementComparator> comparatorProvider,
                                                     Provider<TrackProfileElementEditedUseCase> trackEditedProvider,
                                                     Provider<SaveProfileElementUseCase> saveUseCaseProvider,
                                                     Provider<TrackEventUseCase> trackEventProvider,
                                                     Provider<Translator> translatorProvider) {
        return new ProfileElementEditorFactory(dataProvider,
                comparatorProvider,
                trackEditedProvider,
                saveUseCaseProvider,
                trackEventProvider,
                translatorProvider);
    }


    /**
     * Static, so code that already holds all nine values can build the editor without providers.
     * The parameter order, with the caller values first and then the six dependencies in field
     * order, is the order the constructor receives.
     */
    public static ZenroVoViewModelImpl newInstance(ProfileElementValue elementValue,
                                                               ProfileElement profileElement,
                                                               EditProfileElementTrackingOrigin origin,
                                                               FreetextUiStateMapper uiStateMapper,
                                                               ProfileElementComparator profileElementComparator,
                                                               TrackProfileElementEditedUseCase trackProfileElementEditedUseCase,
                                                               SaveProfileElementUseCase saveProfileElementUseCase,
                                                               TrackEventUseCase trackEventUseCase,
                                                               Translator translator) {
        // Values are passed straight through, with no checks here.
        return new ZenroVoViewModelImpl(
                elementValue, profileElement,
                origin,
                uiStateMapper,
                profileElementComparator,
                trackProfileElementEditedUseCase,
                saveProfileElementUseCase,
                trackEventUseCase,
                translator);
    }
}
