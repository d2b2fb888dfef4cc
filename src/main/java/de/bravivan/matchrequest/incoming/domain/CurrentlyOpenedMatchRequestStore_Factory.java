/*
 * Lets Dagger build CurrentlyOpenedMatchRequestStore objects, which need no dependencies.
 */
package de.bravivan.matchrequest.incoming.domain;

import dagger.internal.Factory;

public final class CurrentlyOpenedMatchRequestStore_Factory implements Factory<CurrentlyOpenedMatchRequestStore> {
  @Override
  public CurrentlyOpenedMatchRequestStore get() {
    return newInstance();
  }

  public static CurrentlyOpenedMatchRequestStore_Factory create() {
    // Hands out one shared factory held in InstanceHolder, which the JVM initialises on first use,
    // yet each get() on it still constructs a new store.
    return InstanceHolder.INSTANCE;
  }

  public static CurrentlyOpenedMatchRequestStore newInstance() {
    return new CurrentlyOpenedMatchRequestStore();
  }

  private static final class InstanceHolder {
    private static final CurrentlyOpenedMatchRequestStore_Factory INSTANCE = new CurrentlyOpenedMatchRequestStore_Factory();
  }
}
