/*
 * Supplies a ModelEntity by calling get on the ModelEntityModule given at construction; a null
 * from that call throws a NullPointerException instead of being returned.
 */
package app.model.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import model.entity.ModelEntity;

public final class ModelFactory implements Factory<ModelEntity> {
  private final ModelEntityModule provider;

  public ModelFactory(ModelEntityModule arg0) {
    this.provider = arg0;
  }

  public static ModelFactory create(ModelEntityModule arg0) {
    return new ModelFactory(arg0);
  }

  public static ModelEntity newInstance(ModelEntityModule arg0) {
    return Preconditions.checkNotNullFromProvides(arg0.get());
  }

  @Override
  public ModelEntity get() {
    return newInstance(provider);
  }
}
