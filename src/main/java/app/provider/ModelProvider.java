/*
 * Supplies a Model by reading the static ModelModule.instance on each call and rejecting a null
 * result.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import model.core.Model;

public final class ModelProvider implements Factory<Model> {

  public static Model provideModel() {
    return Preconditions.checkNotNullFromProvides(ModelModule.instance.get());
  }

  @Override
  public Model get() {
    return provideModel();
  }
}
