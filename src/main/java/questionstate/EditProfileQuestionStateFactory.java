/*
 * Creates the view model of the about-me answer editor. It combines the editable about-me passed
 * to each call with dependencies taken from injected providers. Every createState call asks each
 * provider again, so whether editors share instances depends on how the providers are bound.
 */
package questionstate;

import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.edit.aboutme.editor.view.EditProfileQuestionViewModelImpl;

import editprofile.FreetextUiStateMapper;

/**
 * Factory for the about-me answer editor: the question comes with the call, the dependencies from
 * the providers, fetched again for every editor.
 */
public final class EditProfileQuestionStateFactory {
  private final Provider<SaveAboutMeAnswerUseCase> saveAboutMeAnswerProvider;

  private final Provider<FreetextUiStateMapper> uiStateFactoryProvider;

  private final Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedProvider;

  private final Provider<Translator> translatorProvider;

  public EditProfileQuestionStateFactory(Provider<SaveAboutMeAnswerUseCase> saveAboutMeAnswerProvider,
      Provider<FreetextUiStateMapper> uiStateFactoryProvider,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedProvider,
      Provider<Translator> translatorProvider) {
    this.saveAboutMeAnswerProvider = saveAboutMeAnswerProvider;
    this.uiStateFactoryProvider = uiStateFactoryProvider;
    this.trackProfileElementEditedProvider = trackProfileElementEditedProvider;
    this.translatorProvider = translatorProvider;
  }

  /**
   * The providers are read here rather than in the constructor, so creating the factory does not
   * build any dependency.
   */
  public EditProfileQuestionViewModelImpl createState(EditableAboutMe aboutMe) {
    return new EditProfileQuestionViewModelImpl(aboutMe, saveAboutMeAnswerProvider.get(),
        uiStateFactoryProvider.get(), trackProfileElementEditedProvider.get(),
        translatorProvider.get());
  }

  /**
   * A static creator that takes the same arguments as the constructor and returns a new factory on
   * each call.
   */
  public static EditProfileQuestionStateFactory create(
      Provider<SaveAboutMeAnswerUseCase> saveAboutMeAnswerProvider,
      Provider<FreetextUiStateMapper> uiStateFactoryProvider,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedProvider,
      Provider<Translator> translatorProvider) {
    return new EditProfileQuestionStateFactory(saveAboutMeAnswerProvider, uiStateFactoryProvider,
        trackProfileElementEditedProvider, translatorProvider);
  }
}
