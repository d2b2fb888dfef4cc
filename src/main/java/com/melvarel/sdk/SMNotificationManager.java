/*
 * Builds and posts the SDK's push notifications and creates the PendingIntents fired by their body
 * and buttons. displayNotification checks the notification permission and makes a builder, with a
 * channel when the support library allows it. It fills in icons, text, up to three buttons and the
 * body intent, then posts at once or starts an image download whose callback posts later. The
 * notifBuilder field carries the builder to that callback. ensureChannels creates or updates the
 * channel whose id getChannelId gives.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

/** A manager for notification messages */
class SMNotificationManager {

    /**
     * Channel id used instead of getChannelId when displayNotification receives a non-null
     * channelId.
     */
    final String defaultChannelId = "SMChannel002";

    /**
     * Overwritten by each displayNotification call and read later by the download callback through
     * getNotifBuilder.
     */
    private NotificationCompat.Builder notifBuilder;

    /**
     * Displays the notification directly.
     */
    void displayNotificationNow(Context context, NotificationMessage message, Bundle bundle) {
        // Passes no completer, so nothing is told when a started image download finishes.
        displayNotification(context, message, bundle, null, null);
    }

    /**
     * Format a message and displays it.
     */
    AfterDownload buildNotification(Context context, NotificationMessage message, Bundle bundle,
                                             CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        // A non-null result means an image download is pending and its callback will set success
        // on completer. On null, the caller must complete the work itself, as
        // SMNotificationListenableWorker does.
        return displayNotification(context, message, bundle, null, completer);
    }

    /**
     * Format a message and displays it.
     *
     * @param context   The Android {@link Context context} in which the method was called.
     * @param message   The notification message.
     * @param bundle    The bundle of the message.
     * @param channelId The notification channel id.
     */
    @SuppressLint("LaunchActivityFromNotification")
    private AfterDownload displayNotification(Context context, NotificationMessage message,
                                                       Bundle bundle, String channelId, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {

        // Above API level S_V2, nothing is built without POST_NOTIFICATIONS and null is returned,
        // so a worker caller completes at once.
        if (getDeviceManager().getSdkVersion() > Build.VERSION_CODES.S_V2) {
            PermissionManager permissionManager = getPermissionManager();

            if (!permissionManager.hasPermissions(context, new String[]{Manifest.permission.POST_NOTIFICATIONS})) {
                SMLog.d("SM_SDK", "The permission to post notifications was not " +
                        "granted, therefore the notification will not be created as it will not display anyway");
                return null;
            }
        }

        SMManager smManager = getSmManager();
        Bitmap largeIcon = smManager.getNotificationLargeIcon();
        // Hashing the campaign id gives both the notification id and the body intent's request
        // code; the worker checks campaignId is non-empty before calling buildNotification.
        int notificationId = message.campaignId.hashCode();
        int color = smManager.getNotificationIconColor();

        AfterDownload afterDownload = null;

        // Signature of the NotificationCompat.Builder(Context, String) constructor, which is
        // looked up by reflection below.
        Class<?>[] args = new Class<?>[2];
        args[0] = Context.class;
        args[1] = String.class;

        try {
            // Fails when the builder does not support channels
            NotificationCompat.Builder.class.getConstructor(args);

            if (channelId != null) {
                notifBuilder = createBuilderForChannel(context, defaultChannelId);
            } else {
                notifBuilder = createBuilderForChannel(context, getChannelId());
            }
        } catch (Exception ex) {
            try {
                notifBuilder = createBuilder(context);
            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while creating the notification", e);
                return afterDownload;
            }
        }

        try {
            notifBuilder.setSmallIcon(smManager.getNotificationSmallIcon());

            if (largeIcon != null) {
                notifBuilder.setLargeIcon(largeIcon);
            }

            notifBuilder.setContentTitle(message.title);
            notifBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message.body));
            notifBuilder.setContentText(message.body);

            // A color of 0 counts as unset, so the builder keeps its default.
            if (color != 0) {
                notifBuilder.setColor(color);
            }

            // Below API 26 the light, vibration and badge go on the notification itself; from 26
            // on, the channel from ensureChannels carries the same green light and 0/250 ms
            // vibration. A non-empty badge always sets the count to 1.
            if (channelId == null && getDeviceManager().getSdkVersion() < Build.VERSION_CODES.O) {
                // Led color
                notifBuilder.setLights(Color.GREEN, 1000, 500);

                // Vibration a single time
                notifBuilder.setVibrate(new long[]{0, 250});

                // Badge
                if (message.badge != null && !message.badge.equals("")) {
                    notifBuilder.setNumber(1);
                }
            }

            // Buttons
            if (message.buttons != null) {
                // At most three buttons are added, in message order, and any later ones are
                // dropped. Each button's request code is the hash of its id, while the body uses
                // the campaign id hash.
                int count = 0;

                for (SMNotificationButton button : message.buttons) {
                    if (count < 3) {
                        notifBuilder.addAction(0, button.label, createPendingIntent(context,
                                true, button.id.hashCode(), button, message, bundle));
                        count++;
                    } else {
                        break;
                    }
                }
            }

            // Notification body
            notifBuilder.setContentIntent(createPendingIntent(context,false, notificationId,
                    message.mainAction, message, bundle));
            notifBuilder.setAutoCancel(true);

            if (message.mediaUrl != null && !message.mediaUrl.equals("")) {

                // Only mediaType "3", after lower-casing, starts a download. "sound", "video" and
                // any other value leave afterDownload null, so the notification is posted at once
                // below.
                switch (message.mediaType.toLowerCase()) {
                    case "sound":
                        // Not implemented yet
                        break;

                    case "video":
                        // Not implemented yet
                        break;

                    case "3":
                        // The callback posts the notification whether or not the bitmap arrived. A
                        // received bitmap becomes both the large icon and the big picture, and the
                        // configured largeIcon is set as the big-picture style's large icon. It
                        // then sets success on the completer if there is one.
                        afterDownload = new AfterDownload() {

                            @Override
                            public void onAfterDownload(Bitmap bitmap) {

                                SMLog.i("SM_SDK", "onAfterDownload...");

                                // If the download fails the notification is shown without the
                                // picture, and the worker still completes as success.
                                if (bitmap != null) {
                                    SMLog.i("SM_SDK", "Image downloaded correctly");

                                    NotificationCompat.BigPictureStyle bigPic = createBigPictureStyle();
                                    bigPic.bigPicture(bitmap);
                                    bigPic.bigLargeIcon(largeIcon);
                                    getNotifBuilder(SMNotificationManager.this)
                                            .setLargeIcon(bitmap);
                                    getNotifBuilder(SMNotificationManager.this)
                                            .setStyle(bigPic);

                                    showNotification(context, getNotifBuilder(SMNotificationManager.this),
                                            message.campaignId, notificationId);
                                } else {
                                    showNotification(context, getNotifBuilder(SMNotificationManager.this),
                                            message.campaignId, notificationId);
                                }

                                if (completer != null) {
                                    completer.set(ListenableWorker.Result.success());
                                }
                            }
                        };
                        // Hands the media URL and the callback to a new DownloadImage.
                        getDownloadImage().execute(message.mediaUrl, afterDownload);
                        break;

                    default:
                        break;
                }
            }

            // Posting here only when no download is pending keeps the notification from being
            // posted twice.
            if (afterDownload == null) {
                showNotification(context, notifBuilder, message.campaignId, notificationId);
            }

        } catch (Exception e) {
            // Any exception while filling the builder is only logged; a download callback that was
            // already created is still returned.
            SMLog.e("SM_SDK", "An error occurred while creating the notification", e);
        }

        return afterDownload;
    }

    /**
     * Displays the notification.
     *
     * @param context  The Android {@link Context context} in which the method was called.
     * @param builder  An instance of the {@link NotificationCompat.Builder}.
     * @param tag      The tag identifier of the notification.
     * @param id       The object identifier of the notification.
     */
    void showNotification(Context context, NotificationCompat.Builder builder, String tag, int id) {
        try {
            NotificationManagerCompat nm = NotificationManagerCompat.from(context);
            Notification noti = builder.build();
            // Adds FLAG_AUTO_CANCEL on the built Notification so that a tap dismisses it.
            noti.flags |= Notification.FLAG_AUTO_CANCEL;

            SMLog.d("SM_SDK", "Displaying the notification " + id);
            // Posts under the tag with id 0, so the id argument is only used for logging. Two
            // messages with the same campaign id replace each other.
            nm.notify(tag, 0, noti);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while trying to display the notification", e);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    void ensureChannels(Context context) {
        if (getDeviceManager().getSdkVersion() >= Build.VERSION_CODES.O) {
            // If the NotificationChannel is not available due to old API
            // then these channels are of no use.
            try {
                getDeviceManager().loadClass("android.app.NotificationChannel");
            } catch (Exception e) {
                return;
            }

            String channelId = getChannelId();

            boolean modified = false;

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);

            // A missing channel is created with the configured name, or "SMDefaultChannel" when
            // that name is null or empty. It gets default importance, a green light and a single
            // 250 ms vibration after a 0 ms delay.
            if (channel == null) {
                String channelName = SMManager.notificationChannelName;
                channel = createChannel(channelId, (channelName != null && (!(("").equals(channelName)))) ?
                        SMManager.notificationChannelName : "SMDefaultChannel", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{0, 250});

                channel.setDescription(SMManager.notificationChannelDescription);
                notificationManager.createNotificationChannel(channel);
            } else {
                String oldChannelName = channel.getName() != null ? channel.getName().toString() : "";
                String oldDescription = channel.getDescription();
                String channelNewName = SMManager.notificationChannelName;


                // An existing channel is renamed only when the configured name is non-empty, is
                // not "SMDefaultChannel" and differs from the current name. For example, a current
                // name "Offers" with a configured "Deals" is renamed, while a configured
                // "SMDefaultChannel" leaves it as is.
                if (channelNewName != null && (!(("").equals(channelNewName)))
                        && (!"SMDefaultChannel".equals(SMManager.notificationChannelName) && !(oldChannelName.equals(SMManager.notificationChannelName)))) {

                    channel.setName(SMManager.notificationChannelName);
                    modified = true;
                }

                String channelNewDescription = SMManager.notificationChannelDescription;
                // The description is replaced only when the configured one is non-empty and
                // differs from the current one, which may be null.
                if (channelNewDescription != null && (!(("").equals(channelNewDescription)))
                        && (oldDescription == null || !oldDescription.equals(SMManager.notificationChannelDescription))) {

                    channel.setDescription(SMManager.notificationChannelDescription);
                    modified = true;
                }

                // createNotificationChannel is called again only after a change, and this updates
                // the existing channel's name and description.
                if (modified) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }
    }

    DeviceManager getDeviceManager() {
        return new DeviceManager();
    }

    DownloadImage getDownloadImage() {
        return new DownloadImage();
    }

    @TargetApi(Build.VERSION_CODES.O)
    void initChannels() {
    }

    /**
     * Falls back to "SMChannel001" when SMManager.notificationChannelId is null or empty.
     */
    String getChannelId() {
        String channelId = SMManager.notificationChannelId;
        return (channelId != null && !"".equals(channelId)) ?
                SMManager.notificationChannelId : "SMChannel001";
    }

    @TargetApi(Build.VERSION_CODES.O)
    NotificationChannel createChannel(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    NotificationCompat.Builder createBuilder(Context context) {
        return new NotificationCompat.Builder(context);
    }

    NotificationCompat.Builder createBuilderForChannel(Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId);
    }

    Intent createIntent() {
        return new Intent();
    }

    /**
     * Create a pending intent that will be executed when a notification is clicked.
     * @param context The Android {@link Context context} based on which the pending intent should be created.
     * @param isSimpleButtonClick Indicates if the pending intent is for a button.
     * @param requestCode The object identifier.
     * @param button The button that opens the pending intent.
     * @param message The notification message.
     * @param bundle The bundle of the message.
     * @return The created pending intent.
     */
    PendingIntent createPendingIntent(Context context, boolean isSimpleButtonClick, int requestCode,
                                      SMNotificationButton button, NotificationMessage message, Bundle bundle) {

        PendingIntent pendingIntent;

        final Intent intent = createIntent();

        // Indicates whether the message should be displayed
        intent.putExtra("DisplayMessage", (!isSimpleButtonClick && message.displayType == null) ||
                message.displayType == NotificationMessage.DisplayType.ShowInApp);

        // Add a flag that identify the notification (with the campaignId) so it can be removed later
        intent.putExtra("NotificationId", message.campaignId);

        // The bundle's extras are added after DisplayMessage and NotificationId, so bundle keys
        // with those names would replace them.
        intent.putExtras(bundle);

        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (isSimpleButtonClick && button != null) {
            intent.putExtra("buttonId", button.id);
        }

        // Specific case when the button is simple => broadcast an intent and log that we received
        // a click, don't display the deeplink
        if (isSimpleButtonClick && button != null && button.action == SMLinkAction.simple) {

            // A simple button is sent as a broadcast to SMNotificationButtonActionReceiver rather
            // than opening an activity.
            intent.setClass(context, SMNotificationButtonActionReceiver.class);
            pendingIntent = PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            // A deeplink button opens its value as a URI with ACTION_VIEW; every other case
            // targets SMManager.NOTIFICATION_ACTIVITY.
            if (button != null && button.action == SMLinkAction.deeplink) {
                intent.setAction(Intent.ACTION_VIEW);
                Uri data = Uri.parse(button.value);
                intent.setData(data);
            } else {
                intent.setClass(context, SMManager.NOTIFICATION_ACTIVITY);
            }

            // When the application state handler asks for a task stack, the intent is wrapped with
            // its parent stack; otherwise a plain activity PendingIntent is used. Every variant is
            // one-shot and immutable.
            if (getSmManager().getApplicationStateHandler().shouldUseTaskStack()) {
                TaskStackBuilder taskStackBuilder;
                taskStackBuilder = getTaskStackBuilder(context);
                taskStackBuilder.addNextIntentWithParentStack(intent);

                pendingIntent = taskStackBuilder.getPendingIntent(requestCode,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            } else {

                pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }
        }

        return pendingIntent;
    }

    NotificationCompat.BigPictureStyle createBigPictureStyle() {
        return new NotificationCompat.BigPictureStyle();
    }

    PermissionManager getPermissionManager() {
        return new PermissionManager();
    }

    /**
     * Returns the instance of the {@link SMManager singleton}.
     *
     * @return An instance of the {@link SMManager singleton}
     */
    SMManager getSmManager() {
        return SMManager.getInstance();
    }

    TaskStackBuilder getTaskStackBuilder(Context context) {
        return TaskStackBuilder.create(context);
    }

    /**
     * Gives the anonymous download callback whatever builder is in the field at the time it runs.
     */
    static NotificationCompat.Builder getNotifBuilder(SMNotificationManager manager) {
        return manager.notifBuilder;
    }
}
