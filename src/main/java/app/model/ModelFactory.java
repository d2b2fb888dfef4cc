/*
 * Hands out Model instances through one shared factory object; get and createModel both build a
 * new Model each time rather than returning a stored one.
 */
package app.model;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<Model> {
  // Holds the lazily created singleton instance.
  private static final class Holder {
    static final ModelFactory INSTANCE = new ModelFactory();
  }

  public static ModelFactory getInstance() {
    return ModelFactory.Holder.INSTANCE;
  }

  public static Model createModel() {
    return new Model();
  }

  @Override
  public Model get() {
    return createModel();
  }
}
