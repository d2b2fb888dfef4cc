/*
 * Builds IncomeSearchSettingFactory instances for Dagger from a SelectionLabelFormatter and an
 * IsUserPremiumMemberUseCase. The factory keeps only providers, and get() turns them into concrete
 * arguments for newInstance on every call.
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

import searchsettings.ui.SelectionLabelFormatter;

public final class IncomeSearchSettingFactoryFactory implements Factory<IncomeSearchSettingFactory> {
  private final Provider<SelectionLabelFormatter> sourceProvider;

  private final Provider<IsUserPremiumMemberUseCase> isPremiumMemberUseCase;

  public IncomeSearchSettingFactoryFactory(Provider<SelectionLabelFormatter> sourceProvider,
      Provider<IsUserPremiumMemberUseCase> isPremiumMemberUseCase) {
    this.sourceProvider = sourceProvider;
    this.isPremiumMemberUseCase = isPremiumMemberUseCase;
  }

  public static IncomeSearchSettingFactoryFactory create(Provider<SelectionLabelFormatter> sourceProvider,
      Provider<IsUserPremiumMemberUseCase> isPremiumMemberUseCase) {
    return new IncomeSearchSettingFactoryFactory(sourceProvider, isPremiumMemberUseCase);
  }

  public static IncomeSearchSettingFactory newInstance(SelectionLabelFormatter itemLabelFactory,
      IsUserPremiumMemberUseCase isPremiumMemberUseCase) {
    // The arguments are forwarded positionally to IncomeSearchSettingFactory's constructor:
    // formatter first, then the premium-member use case.
    return new IncomeSearchSettingFactory(itemLabelFactory, isPremiumMemberUseCase);
  }

  @Override
  public IncomeSearchSettingFactory get() {
    // Resolves the formatter before the use case, matching newInstance's parameter order, and
    // returns a new instance each time.
    return newInstance(sourceProvider.get(), isPremiumMemberUseCase.get());
  }
}
