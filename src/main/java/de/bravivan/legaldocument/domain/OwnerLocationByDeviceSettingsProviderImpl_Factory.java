/*
 * Hands Dagger a single shared factory from create(), while each get() or newInstance() call
 * builds a new OwnerLocationByDeviceSettingsProviderImpl through its no-argument constructor.
 */
package de.bravivan.legaldocument.domain;

import dagger.internal.Factory;

public final class OwnerLocationByDeviceSettingsProviderImpl_Factory implements Factory<OwnerLocationByDeviceSettingsProviderImpl> {
  @Override
  public OwnerLocationByDeviceSettingsProviderImpl get() {
    return newInstance();
  }

  public static OwnerLocationByDeviceSettingsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerLocationByDeviceSettingsProviderImpl newInstance() {
    return new OwnerLocationByDeviceSettingsProviderImpl();
  }

  /**
   * The shared factory is created lazily, on the first read of INSTANCE by create().
   */
  private static final class InstanceHolder {
    static final OwnerLocationByDeviceSettingsProviderImpl_Factory INSTANCE = new OwnerLocationByDeviceSettingsProviderImpl_Factory();
  }
}
