/*
 * Writes dependencies straight into fields of a NotificationListenerService, with one static
 * method per field. The methods are independent and may run in any order. Each assignment replaces
 * the previous value and passes null through unchecked.
 */
package notification;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;
import de.bravivan.notification.NotificationListenerService;

import de.bravivan.notification.contract.domain.NotificationMessageDispatcher;

public final class NotificationListenerInjector {
    public static void injectTokenUseCase(NotificationListenerService notificationListenerService, GetTokenUseCase tokenUseCase) {
        notificationListenerService.tokenUseCase = tokenUseCase;
    }

    /**
     * The value lands in the field notificationDelegator, which has type NotificationDelegator,
     * whatever the parameter is called.
     */
    public static void injectNotificationUseCase(NotificationListenerService notificationListenerService, NotificationDelegator notificationUseCase) {
        notificationListenerService.notificationDelegator = notificationUseCase;
    }

    public static void injectDispatcher(NotificationListenerService notificationListenerService, NotificationMessageDispatcher dispatcher) {
        notificationListenerService.notificationDispatcher = dispatcher;
    }
}
