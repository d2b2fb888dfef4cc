/*
 * Builds EducationMapper instances for Dagger from two dependencies: a SelectionLabelFormatter and
 * an IsUserPremiumMemberUseCase. Both providers are stored at construction, and get() resolves
 * them in the same order newInstance takes them.
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

import searchsettings.ui.SelectionLabelFormatter;

public final class EducationMapperFactory implements Factory<EducationMapper> {
  private final Provider<SelectionLabelFormatter> sourceProvider;

  private final Provider<IsUserPremiumMemberUseCase> isPremiumMemberUseCase;

  public EducationMapperFactory(Provider<SelectionLabelFormatter> sourceProvider,
      Provider<IsUserPremiumMemberUseCase> isPremiumMemberUseCase) {
    this.sourceProvider = sourceProvider;
    this.isPremiumMemberUseCase = isPremiumMemberUseCase;
  }

  public static EducationMapperFactory create(Provider<SelectionLabelFormatter> sourceProvider,
      Provider<IsUserPremiumMemberUseCase> isPremiumMemberUseCase) {
    return new EducationMapperFactory(sourceProvider, isPremiumMemberUseCase);
  }

  public static EducationMapper newInstance(SelectionLabelFormatter itemLabelFactory,
      IsUserPremiumMemberUseCase isPremiumMemberUseCase) {
    // The argument order here must match EducationMapper's constructor, with the formatter first
    // and the premium-member use case second.
    return new EducationMapper(itemLabelFactory, isPremiumMemberUseCase);
  }

  @Override
  public EducationMapper get() {
    // Both providers are resolved on every call, so each mapper gets whatever instances those
    // bindings hand out at that moment.
    return newInstance(sourceProvider.get(), isPremiumMemberUseCase.get());
  }
}
