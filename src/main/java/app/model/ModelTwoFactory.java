/*
 * Provides SecondaryModel objects: getInstance always returns the one shared factory, while every
 * get or createModel call constructs a fresh SecondaryModel with no arguments.
 */
package app.model;

import dagger.internal.Factory;

public final class ModelTwoFactory implements Factory<SecondaryModel> {
  // Holds the lazily created singleton instance.
  private static final class Holder {
    static final ModelTwoFactory INSTANCE = new ModelTwoFactory();
  }

  public static ModelTwoFactory getInstance() {
    return ModelTwoFactory.Holder.INSTANCE;
  }

  public static SecondaryModel createModel() {
    return new SecondaryModel();
  }

  @Override
  public SecondaryModel get() {
    return createModel();
  }
}
