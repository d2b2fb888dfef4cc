/*
 * Builds a GalleryPendingIntentProvider from a ContextProvider, an Activity class and an int
 * request code. get() reads the three providers in that order and passes the values to
 * newInstance, creating a new object per call.
 */
package app.navigation6;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Activity;

import id.ContextProvider;

public final class ActivityLauncherFactory implements Factory<GalleryPendingIntentProvider> {
    private final Provider<ContextProvider> accountProvider;
    private final Provider<Class<? extends Activity>> activityClassProvider;
    /**
     * A boxed Integer, so it can be bound through a Provider; get() unboxes it, so a provider that
     * returns null makes get() throw NullPointerException.
     */
    private final Provider<Integer> requestCodeProvider;

    public ActivityLauncherFactory(Provider<ContextProvider> accountProvider, Provider<Class<? extends Activity>> activityClassProvider, Provider<Integer> requestCodeProvider) {
        this.accountProvider = accountProvider;
        this.activityClassProvider = activityClassProvider;
        this.requestCodeProvider = requestCodeProvider;
    }

    public static ActivityLauncherFactory create(Provider<ContextProvider> accountProvider, Provider<Class<? extends Activity>> activityClassProvider, Provider<Integer> requestCodeProvider) {
        return new ActivityLauncherFactory(accountProvider, activityClassProvider, requestCodeProvider);
    }

    /**
     * Takes the code as a primitive int, so callers of this static path cannot pass null.
     */
    public static GalleryPendingIntentProvider newInstance(ContextProvider contextProvider, Class<? extends Activity> cls, int getGalleryListPendingIntentProvider) {
        return new GalleryPendingIntentProvider(contextProvider, cls, getGalleryListPendingIntentProvider);
    }

    @Override
    public GalleryPendingIntentProvider get() {
        return newInstance(this.accountProvider.get(), this.activityClassProvider.get(), this.requestCodeProvider.get().intValue());
    }
}
