/*
 * Dagger factory whose get() builds a new FreetextUiStateMapper from the
 * ApprovalStatus-to-ReviewTagUiState Mapper supplied by the provider. The provider is read on each
 * get() call, so the mapper passed in follows the provider's own scoping.
 */
package editprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;
import mapper.Mapper;

import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState;

public final class ReviewTagMapper_Factory implements Factory<FreetextUiStateMapper> {
  private final Provider<Mapper<ApprovalStatus, ReviewTagUiState>> statusMapProvider;

  public ReviewTagMapper_Factory(
      Provider<Mapper<ApprovalStatus, ReviewTagUiState>> statusMapProvider) {
    this.statusMapProvider = statusMapProvider;
  }

  @Override
  public FreetextUiStateMapper get() {
    return newInstance(statusMapProvider.get());
  }

  public static ReviewTagMapper_Factory create(
      Provider<Mapper<ApprovalStatus, ReviewTagUiState>> statusMapProvider) {
    return new ReviewTagMapper_Factory(statusMapProvider);
  }

  /**
   * Takes the mapper itself rather than a provider, for callers that already hold one.
   */
  public static FreetextUiStateMapper newInstance(
      Mapper<ApprovalStatus, ReviewTagUiState> statusMap) {
    return new FreetextUiStateMapper(statusMap);
  }
}
