/*
 * Wires the two suggestion screens from the tracking use case and translator passed to create. The
 * constructor builds two provider chains once per component. One feeds the acknowledgment
 * fragment's presenter creator from tracking alone. The other feeds the suggestion fragment's
 * presenter source from translator and tracking. Each chain gets its own new OriginCategoryMapper.
 * Every inject call first sets a new navigator as the fragment's model, then asks the matching
 * provider for its presenter object.
 */
package app.diversity.suggestion;

import app.quametra.QuameTraSuggestionAcknowledgmentNavigator;
import dagger.internal.InstanceFactory;

import app.quametra.AttributeSuggestionNavigator;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.diversity.suggestion.view.QuameTraSuggestionFragment;
import de.bravivan.diversity.suggestion.view.QuameTraSuggestionAcknowledgmentFragment;

/**
 * Component of the gender attribute suggestion screens in generated style, over the
 * application's tracking and translator.
 */
public final class DaggerQuameTraSuggestionComponent implements QuameTraSuggestionComponent {
  /**
   * Serves the acknowledgment fragment and is built without the translator.
   */
  private final dagger.internal.Provider<OriginPresenterCreator> originPresenterCreatorProvider;

  /**
   * Serves the suggestion fragment; it is the only chain that gets the translator.
   */
  private final dagger.internal.Provider<OriginPresenterSource> originPresenterSourceProvider;

  private DaggerQuameTraSuggestionComponent(TrackEventUseCase trackEventUseCase, Translator translator) {
    this.originPresenterCreatorProvider = OriginPresenterFactory.create(QuameTraPresenterFactory.create(
        InstanceFactory.create(trackEventUseCase),
        InstanceFactory.create(new OriginCategoryMapper())));
    this.originPresenterSourceProvider = OriginPresenterProvider.create(QuameTraViewPresenterFactory.create(
        InstanceFactory.create(translator),
        InstanceFactory.create(trackEventUseCase),
        InstanceFactory.create(new OriginCategoryMapper())));
  }

  /**
   * The only way to obtain the component, since the constructor is private.
   */
  public static QuameTraSuggestionComponent create(TrackEventUseCase trackEventUseCase, Translator translator) {
    return new DaggerQuameTraSuggestionComponent(trackEventUseCase, translator);
  }

  @Override
  public void inject(QuameTraSuggestionFragment fragment) {
    QuameTraSuggestionInjector.injectModel(fragment, new AttributeSuggestionNavigator());
    QuameTraSuggestionInjector.injectPresenter(fragment, originPresenterSourceProvider.get());
  }

  @Override
  public void inject(QuameTraSuggestionAcknowledgmentFragment fragment) {
    QuameTraSuggestionAcknowledgmentInjector.injectModel(fragment, new QuameTraSuggestionAcknowledgmentNavigator());
    QuameTraSuggestionAcknowledgmentInjector.injectPresenter(fragment, originPresenterCreatorProvider.get());
  }
}
