/*
 * Builds SmokingSearchSettingsMapper instances for Dagger from three dependencies: an
 * IsUserPremiumMemberUseCase, a SelectionLabelFormatter and an IsFeatureEnabledUseCase. The three
 * providers are kept in fields and resolved together in get(), whose argument order follows
 * newInstance and the mapper's constructor.
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

import searchsettings.ui.SelectionLabelFormatter;

public final class PremiumFeatureFactory implements Factory<SmokingSearchSettingsMapper> {
  private final Provider<IsUserPremiumMemberUseCase> isPremiumMemberUseCase;

  private final Provider<SelectionLabelFormatter> itemLabelFactory;

  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase;

  public PremiumFeatureFactory(Provider<IsUserPremiumMemberUseCase> isPremiumMemberUseCase,
      Provider<SelectionLabelFormatter> itemLabelFactory,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase) {
    this.isPremiumMemberUseCase = isPremiumMemberUseCase;
    this.itemLabelFactory = itemLabelFactory;
    this.isFeatureEnabledUseCase = isFeatureEnabledUseCase;
  }

  public static PremiumFeatureFactory create(
      Provider<IsUserPremiumMemberUseCase> isPremiumMemberUseCase,
      Provider<SelectionLabelFormatter> itemLabelFactory,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase) {
    return new PremiumFeatureFactory(isPremiumMemberUseCase, itemLabelFactory, isFeatureEnabledUseCase);
  }

  /**
   * The premium-member use case comes first here, unlike the sibling factories in this package
   * where the formatter leads. Keep this order aligned with SmokingSearchSettingsMapper's
   * constructor.
   */
  public static SmokingSearchSettingsMapper newInstance(IsUserPremiumMemberUseCase isPremiumMemberUseCase,
      SelectionLabelFormatter itemLabelFactory, IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    // No checks or transformation happen here; the three values go to the constructor exactly as
    // received.
    return new SmokingSearchSettingsMapper(isPremiumMemberUseCase, itemLabelFactory, isFeatureEnabledUseCase);
  }

  @Override
  public SmokingSearchSettingsMapper get() {
    // All three providers are queried on each call, in declaration order, and a new mapper is
    // returned every time.
    return newInstance(isPremiumMemberUseCase.get(), itemLabelFactory.get(), isFeatureEnabledUseCase.get());
  }
}
