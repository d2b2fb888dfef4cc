package de.bravivan.quatevel.domain;

import dagger.internal.Factory;

/**
 * Factory for a dependency with no inputs; one factory instance is shared through InstanceHolder.
 */
public final class IxteToFactory_Factory implements Factory<IxteToFactory> {
  @Override
  public IxteToFactory get() {
    // Though the factory is a singleton, each get() still returns a new IxteToFactory.
    return newInstance();
  }

  public static IxteToFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IxteToFactory newInstance() {
    return new IxteToFactory();
  }

  private static final class InstanceHolder {
    private static final IxteToFactory_Factory INSTANCE = new IxteToFactory_Factory();
  }
}
