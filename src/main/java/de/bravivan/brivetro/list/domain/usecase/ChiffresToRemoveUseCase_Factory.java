/*
 * Supplies ChiffresToRemoveUseCase objects. The use case needs no dependencies, so create() always
 * returns one lazily built shared factory, while each get() builds a new use case.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

public final class ChiffresToRemoveUseCase_Factory implements Factory<ChiffresToRemoveUseCase> {
  @Override
  public ChiffresToRemoveUseCase get() {
    return newInstance();
  }

  public static ChiffresToRemoveUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChiffresToRemoveUseCase newInstance() {
    return new ChiffresToRemoveUseCase();
  }

  private static final class InstanceHolder {
    static final ChiffresToRemoveUseCase_Factory INSTANCE = new ChiffresToRemoveUseCase_Factory();
  }
}
