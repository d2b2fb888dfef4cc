/*
 * Hands Dagger a new NotificationHelper on each get, wrapping the NotificationManager taken from
 * the single provider it holds. The static create and newInstance expose the same two steps for
 * generated code.
 */
package app.di.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.NotificationManager;

public final class NotificationHelperFactory implements Factory<NotificationHelper> {
    private final Provider<NotificationManager> notificationManager;

    public NotificationHelperFactory(Provider<NotificationManager> notificationManagerProvider) {
        this.notificationManager = notificationManagerProvider;
    }

    public static NotificationHelperFactory create(Provider<NotificationManager> notificationManagerProvider) {
        return new NotificationHelperFactory(notificationManagerProvider);
    }

    public static NotificationHelper newInstance(NotificationManager notificationManager) {
        return new NotificationHelper(notificationManager);
    }

    @Override
    public NotificationHelper get() {
        // The manager is fetched from the provider on each call rather than cached in this
        // factory.
        return newInstance(this.notificationManager.get());
    }
}
