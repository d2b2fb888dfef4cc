/*
 * Supplies GenderDefaulter instances for Dagger by pairing a provider of the gender mapper with a
 * provider of the user search gender provider. Each get() pulls one value from each provider,
 * mapper first, and passes both to newInstance, which calls the GenderDefaulter constructor;
 * create() wraps the same two providers in a new factory.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderDefaulter_Factory implements Factory<GenderDefaulter> {
  private final Provider<EssexToGenderMapper> essexToGenderMapperProvider;

  private final Provider<UserSearchGenderProvider> userSearchGenderProvider;

  public GenderDefaulter_Factory(Provider<EssexToGenderMapper> essexToGenderMapperProvider,
      Provider<UserSearchGenderProvider> userSearchGenderProvider) {
    this.essexToGenderMapperProvider = essexToGenderMapperProvider;
    this.userSearchGenderProvider = userSearchGenderProvider;
  }

  @Override
  public GenderDefaulter get() {
    return newInstance(essexToGenderMapperProvider.get(), userSearchGenderProvider.get());
  }

  public static GenderDefaulter_Factory create(
      Provider<EssexToGenderMapper> essexToGenderMapperProvider,
      Provider<UserSearchGenderProvider> userSearchGenderProvider) {
    return new GenderDefaulter_Factory(essexToGenderMapperProvider, userSearchGenderProvider);
  }

  /**
   * Argument order matches the constructor: mapper first, then the search gender provider.
   */
  public static GenderDefaulter newInstance(EssexToGenderMapper essexToGenderMapper,
      UserSearchGenderProvider userSearchGenderProvider) {
    return new GenderDefaulter(essexToGenderMapper, userSearchGenderProvider);
  }
}
