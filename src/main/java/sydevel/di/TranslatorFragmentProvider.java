/*
 * Supplies a NavigationHandler from SydeVelModule's createTranslatedIntentHandler through the
 * static create(), while get() on the Factory interface cannot produce one.
 */
package sydevel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.fragment.app.DialogFragment;

import app.navigation3.NavigationHandler;

import de.bravivan.contract.translation.domain.Translator;

import intent.IntentProvider;

import net.oblafen.UriHelper;

public final class TranslatorFragmentProvider implements Factory<NavigationHandler> {
  // Holds no module or dependencies; only the static method below provides instances.
  @Override
  public NavigationHandler get() {
    // Any call through the Factory interface fails here.
    throw new UnsupportedOperationException();
  }

  public static NavigationHandler create(SydeVelModule instance, Translator translator,
      IntentProvider intentProvider, UriHelper uriHelper, DialogFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // create() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.createTranslatedIntentHandler(translator, intentProvider, uriHelper, fragment));
  }
}
