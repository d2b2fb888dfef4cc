package app.di.core;

import E9.e_2;
import E9.i_2;

import android.app.NotificationManager;

/**
 * Each get() creates a new NotificationHelper around whatever NotificationManager the provider
 * returns.
 */
public final class NotificationHelperFactory implements e_2<NotificationHelper> {
    private final i_2<NotificationManager> notificationManager;

    public NotificationHelperFactory(i_2<NotificationManager> notificationManagerProvider) {
        this.notificationManager = notificationManagerProvider;
    }

    public static NotificationHelperFactory create(i_2<NotificationManager> notificationManagerProvider) {
        return new NotificationHelperFactory(notificationManagerProvider);
    }

    public static NotificationHelper newInstance(NotificationManager notificationManager) {
        return new NotificationHelper(notificationManager);
    }

    @Override
    public NotificationHelper get() {
        // The manager is resolved lazily here, not at factory construction.
        return newInstance(this.notificationManager.get());
    }
}
