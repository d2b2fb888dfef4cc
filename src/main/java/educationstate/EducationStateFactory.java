/*
 * Creates EducationViewModelImpl instances from the degree and title, each given as a value plus
 * its element, together with a save use case, a tracking use case and a translator. createState
 * calls get on every provider each time, so whether instances are shared depends on how each
 * provider is bound. The static create and newInstance build the factory or the view model
 * directly.
 */
package educationstate;

import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase;
import de.bravivan.dorsano.edit.education.view.EducationViewModelImpl;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

/**
 * Factory for the education editor: the four per-editor values come with the call, the
 * dependencies from the providers, fetched again for every editor.
 */
public final class EducationStateFactory {
  /**
   * Providers are held instead of instances, so no dependency is obtained until createState runs.
   */
  private final Provider<SaveProfileElementUseCase> saveProfileElementProvider;

  private final Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedProvider;

  private final Provider<Translator> translatorProvider;

  public EducationStateFactory(Provider<SaveProfileElementUseCase> saveProfileElementProvider,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedProvider,
      Provider<Translator> translatorProvider) {
    this.saveProfileElementProvider = saveProfileElementProvider;
    this.trackProfileElementEditedProvider = trackProfileElementEditedProvider;
    this.translatorProvider = translatorProvider;
  }

  /**
   * Arguments reach the constructor in the same order; the degree pair and the title pair share
   * types, so swapping them compiles without complaint.
   */
  public EducationViewModelImpl createState(ProfileElementValue degreeValue,
      ProfileElement degreeElement, ProfileElementValue titleValue, ProfileElement titleElement) {
    return newInstance(degreeValue, degreeElement, titleValue, titleElement,
        saveProfileElementProvider.get(), trackProfileElementEditedProvider.get(),
        translatorProvider.get());
  }

  /**
   * Same as calling the constructor with the three providers.
   */
  public static EducationStateFactory create(
      Provider<SaveProfileElementUseCase> saveProfileElementProvider,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedProvider,
      Provider<Translator> translatorProvider) {
    return new EducationStateFactory(saveProfileElementProvider, trackProfileElementEditedProvider,
        translatorProvider);
  }

  /**
   * Skips the providers: all seven arguments go straight to the view model constructor, in the
   * order degree value, degree element, title value, title element, save, track, translator.
   */
  public static EducationViewModelImpl newInstance(ProfileElementValue degreeValue,
      ProfileElement degreeElement, ProfileElementValue titleValue, ProfileElement titleElement,
      SaveProfileElementUseCase saveProfileElement,
      TrackProfileElementEditedUseCase trackProfileElementEdited, Translator translator) {
    return new EducationViewModelImpl(degreeValue, degreeElement, titleValue, titleElement,
        saveProfileElement, trackProfileElementEdited, translator);
  }
}
