/*
 * Hands out SettingsResponseToSettingsMapper objects, which need no dependencies.
 */
package de.bravivan.user.settings.data.remote.model;

import dagger.internal.Factory;

public final class SettingsResponseToSettingsMapper_Factory implements Factory<SettingsResponseToSettingsMapper> {
  @Override
  public SettingsResponseToSettingsMapper get() {
    return newInstance();
  }

  public static SettingsResponseToSettingsMapper_Factory create() {
    // All callers share one factory, created when InstanceHolder is first loaded; get() still
    // returns a new mapper per call.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsResponseToSettingsMapper newInstance() {
    return new SettingsResponseToSettingsMapper();
  }

  private static final class InstanceHolder {
    static final SettingsResponseToSettingsMapper_Factory INSTANCE = new SettingsResponseToSettingsMapper_Factory();
  }
}
