/*
 * Lets Dagger build IxnoTroPager objects by combining a PagingSource typed on IxnoTroResponse and
 * IxnoTro with a Clock. get() resolves both providers, and newInstance passes the results to the
 * pager constructor.
 */
package de.bravivan.matchrequest.incoming.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.core.paging.domain.PagingSource;
import de.bravivan.matchrequest.incoming.data.model.IxnoTroResponse;
import de.bravivan.matchrequest.incoming.domain.model.IxnoTro;

import time.Clock;

/**
 * Builds an IxnoTroPager from a paging source and a Clock; both are fetched anew on
 * every get().
 */
public final class IxnoTroPager_Factory implements Factory<IxnoTroPager> {
  private final Provider<PagingSource<IxnoTroResponse, IxnoTro>> pagingSourceProvider;

  /**
   * Supplies the Clock, which the pager receives as its second constructor argument.
   */
  private final Provider<Clock> timeProvider;

  public IxnoTroPager_Factory(
      Provider<PagingSource<IxnoTroResponse, IxnoTro>> pagingSourceProvider,
      Provider<Clock> timeProvider) {
    this.pagingSourceProvider = pagingSourceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public IxnoTroPager get() {
    return newInstance(pagingSourceProvider.get(), timeProvider.get());
  }

  public static IxnoTroPager_Factory create(
      Provider<PagingSource<IxnoTroResponse, IxnoTro>> pagingSourceProvider,
      Provider<Clock> timeProvider) {
    return new IxnoTroPager_Factory(pagingSourceProvider, timeProvider);
  }

  /**
   * Takes the paging source before the clock, the same order the constructor expects, and is
   * usable directly when both are already built.
   */
  public static IxnoTroPager newInstance(
      PagingSource<IxnoTroResponse, IxnoTro> pagingSource,
      Clock time) {
    return new IxnoTroPager(pagingSource, time);
  }
}
