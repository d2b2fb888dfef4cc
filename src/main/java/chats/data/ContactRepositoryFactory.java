/*
 * Supplies the ContactRepository interface by wrapping a CacheMetadataDao in a new
 * ContactRepositoryImpl on each get() call.
 */
package chats.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactRepositoryFactory implements Factory<ContactRepository> {
  private final Provider<CacheMetadataDao> daoProvider;

  public ContactRepositoryFactory(Provider<CacheMetadataDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ContactRepository get() {
    return newInstance(daoProvider.get());
  }

  public static ContactRepositoryFactory create(Provider<CacheMetadataDao> daoProvider) {
    return new ContactRepositoryFactory(daoProvider);
  }

  public static ContactRepository newInstance(CacheMetadataDao dao) {
    // Returns the concrete ContactRepositoryImpl typed only as the ContactRepository interface.
    return new ContactRepositoryImpl(dao);
  }
}
