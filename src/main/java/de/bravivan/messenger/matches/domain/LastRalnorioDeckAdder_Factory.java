/*
 * Supplies LoadingRalnorioDeckAdder objects through one shared factory reached via create.
 */
package de.bravivan.messenger.matches.domain;

import dagger.internal.Factory;

import app.matchlist.LoadingRalnorioDeckAdder;

/**
 * LastRalnorioDeckAdder takes no dependencies, so this factory has no state.
 */
public final class LastRalnorioDeckAdder_Factory implements Factory<LoadingRalnorioDeckAdder> {
  @Override
  public LoadingRalnorioDeckAdder get() {
    return newInstance();
  }

  public static LastRalnorioDeckAdder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingRalnorioDeckAdder newInstance() {
    return new LoadingRalnorioDeckAdder();
  }

  /**
   * The holder defers creating INSTANCE until create first reads it, and JVM class initialization
   * makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final LastRalnorioDeckAdder_Factory INSTANCE = new LastRalnorioDeckAdder_Factory();
  }
}
