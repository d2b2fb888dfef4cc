/*
 * Supplies ProvidedObject instances. create() always returns the one ObjectProvider held by the
 * lazily initialised InstanceHolder, while each get() or newInstance() call constructs a new
 * ProvidedObject.
 */
package di.provider;

import dagger.internal.Factory;

public final class ObjectProvider implements Factory<ProvidedObject> {
  private static final class InstanceHolder {
    static final ObjectProvider FACTORY = new ObjectProvider();
  }

  public static ObjectProvider create() {
    return InstanceHolder.FACTORY;
  }

  public static ProvidedObject newInstance() {
    return new ProvidedObject();
  }

  @Override
  public ProvidedObject get() {
    return newInstance();
  }
}
