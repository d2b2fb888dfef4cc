/*
 * Supplies ModelProvider objects through a single shared factory reached by getInstance. The
 * factory holds no dependencies, so get just delegates to createProvider, which builds a new
 * ModelProvider on each call.
 */
package app.model;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<ModelProvider> {
  // Holds the lazily created singleton instance.
  private static final class Holder {
    static final ProviderFactory INSTANCE = new ProviderFactory();
  }

  public static ProviderFactory getInstance() {
    return ProviderFactory.Holder.INSTANCE;
  }

  public static ModelProvider createProvider() {
    return new ModelProvider();
  }

  @Override
  public ModelProvider get() {
    return createProvider();
  }
}
