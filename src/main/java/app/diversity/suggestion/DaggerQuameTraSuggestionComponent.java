package app.diversity.suggestion;

import app.quametra.QuameTraSuggestionAcknowledgmentNavigator;
import dagger.internal.InstanceFactory;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.diversity.suggestion.view.QuameTraSuggestionAcknowledgmentFragment;

/**
 * Component of the gender attribute suggestion screens in generated style, over the
 * application's tracking.
 */
public final class DaggerQuameTraSuggestionComponent implements QuameTraSuggestionComponent {
  private final dagger.internal.Provider<OriginPresenterCreator> originPresenterCreatorProvider;

  private DaggerQuameTraSuggestionComponent(TrackEventUseCase trackEventUseCase) {
    this.originPresenterCreatorProvider = OriginPresenterFactory.create(QuameTraPresenterFactory.create(
        InstanceFactory.create(trackEventUseCase),
        InstanceFactory.create(new OriginCategoryMapper())));
  }

  public static QuameTraSuggestionComponent create(TrackEventUseCase trackEventUseCase) {
    return new DaggerQuameTraSuggestionComponent(trackEventUseCase);
  }

  @Override
  public void inject(QuameTraSuggestionAcknowledgmentFragment fragment) {
    QuameTraSuggestionAcknowledgmentInjector.injectModel(fragment, new QuameTraSuggestionAcknowledgmentNavigator());
    QuameTraSuggestionAcknowledgmentInjector.injectPresenter(fragment, originPresenterCreatorProvider.get());
  }
}
