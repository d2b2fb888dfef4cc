package com.melvarel.sdk;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * A {@link ListenableWorker} responsible for build and displaying the notification message. This
 * class will be instantiated by WorkManager, and we must not manually instantiate it.
 */
public class SMNotificationListenableWorker extends ListenableWorker {

    /** Default constructor */
    public SMNotificationListenableWorker(
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Returns the instance of the {@link SMManager singleton}.
     *
     * @return An instance of the {@link SMManager singleton}
     */
    SMManager getSmManager() {
        return SMManager.getInstance();
    }

    /**
     * Returns the instance of the {@link SMNotificationManager} used.
     *
     * @return An instance of the {@link SMNotificationManager} used.
     */
    SMNotificationManager getNotificationManager() {
        return new SMNotificationManager();
    }

    /**
     * Returns the instance of the {@link PushManager} used.
     *
     * @return An instance of the {@link PushManager} used.
     */
    PushManager getPushManager() {
        return new PushManager();
    }

    /** This method does the actual work - display the message in this case */
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {

        // The worker ends only when the completer is called, so every path below must complete it
        // at once or hand it to code that will.
        return CallbackToFutureAdapter.getFuture(completer -> {

            SMLog.d(
                    "SM_SDK",
                    "The worker scheduled to display the notification started"
            );

            Data inputData = getInputData();

            // Encrypted payloads wait until the key is fetched; the message is built inside the
            // callback, once the key is available.
            if (inputData.getBoolean("NeedsDecryption", false)) {

                final Data finalInputData = inputData;
                SMCallback decryptionCallback = new SMCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Bundle bundle = NotificationMessage.bundleFromData(
                                finalInputData
                        );
                        SMNotificationMessage message = new SMNotificationMessage(bundle);
                        getPushManager().processMessage(getApplicationContext(), message, bundle);

                        String campaignId = message.campaignId;
                        // If there is no campaign id, or no image download is pending, the worker
                        // completes here; otherwise the download callback completes it.
                        if (campaignId == null || campaignId.isEmpty() || getNotificationManager()
                                .buildNotification(getApplicationContext(), message, bundle, completer) == null) {
                            completer.set(Result.success());
                        }
                    }

                    @Override
                    public void onError(int errorCode, Exception exception) {

                        SMLog.e(
                                "SM_SDK",
                                "An error occured while fetching the encryption key",
                                exception
                        );

                        // A key fetch error fails the future, so WorkManager records a failed run.
                        completer.setException(exception);
                    }
                };

                getSmManager().fetchEncryptionKey(decryptionCallback);
                // The returned object serves only as a debug label for the future; the result
                // comes through the completer.
                return decryptionCallback;
            }

            NotificationMessage message = new NotificationMessage(inputData);

            String campaignId = message.campaignId;
            if (campaignId != null && !campaignId.isEmpty()) {
                AfterDownload afterDownload = getNotificationManager()
                        .buildNotification(getApplicationContext(), message, NotificationMessage.bundleFromData(inputData), completer);
                // A null result means the notification was shown at once, skipped or failed, so
                // nothing else will complete the worker.
                if (afterDownload == null) {
                    completer.set(Result.success());
                }
                return afterDownload;
            }

            completer.set(Result.success());
            // No campaign id: nothing is displayed and the worker still reports success.
            return "";
        });
    }

}
