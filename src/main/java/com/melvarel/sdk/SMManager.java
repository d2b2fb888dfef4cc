package com.melvarel.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.android.gms.tasks.Task;

import androidx.core.app.NotificationManagerCompat;

/**
 * Main entry point of the SDK.
 * It is a singleton exposing the public methods.
 */
public class SMManager {

	/**
	 * This field represents the current version of the SDK.
	 */
	public static final String VERSION_LIB = "4.6.0";
	
	// broadcast
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_DATA_IN_APP_CONTENTS = "SMDataInAppContents";
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_DATA_IN_APP_MESSAGES = "SMDataInAppMessages";
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_DATA_BUTTON = "SMDataButton";
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_DATA_GCM_TOKEN = "SMDataGCMToken";
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_EVENT_RECEIVED_IN_APP_CONTENTS = "SMReceivedInAppContent";
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_EVENT_RECEIVED_IN_APP_MESSAGE = "SMReceivedInAppMessage";
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_EVENT_WILL_DISPLAY_NOTIFICATION = "SMEventWillDisplayNotification";
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_EVENT_WILL_DISMISS_NOTIFICATION = "SMEventWillDismissNotification";
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_EVENT_BUTTON_CLICKED = "SMEventButtonClicked";
	@Deprecated(forRemoval=true, since="3.0.0")
	public static final String BROADCAST_EVENT_RECEIVED_GCM_TOKEN = "SMReceivedGCMToken";
	static String privateKey = "";
	static String apiKey = "";
	static String clientId = "";
	static String encryptionKey = "";
	static String webServiceUrl = "";

	static SMClearCache clearCacheMode = SMClearCache.Auto;
	static SMInAppRefreshType inAppContentRefreshType = SMInAppRefreshType.None;
	static SMInAppRefreshType inAppMessageRefreshType = SMInAppRefreshType.None;
	static SMRemoteMessageDisplayType remoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;
	static boolean notificationsEnabled = true;
	static boolean firstSetInfoSent = false;
	static boolean inAppContentsEnabled = false;
	static boolean inAppMessagesEnabled = false;
	static boolean sendEventsEnabled = false;
	static boolean loadCacheAsynchronously = false;
	static boolean doNotFetchToken = false;
	static boolean doNotListenToPush = false;
	static boolean addInAppMessageFromPush = false;
	static int retryCount = 0;
	static String registrationId = "";
	static String userAgent;
	static boolean appInForeground = false;
	static SMWebViewNavigationOverride webViewNavigationOverride = null;
	static boolean useHuaweiPush = false;
	static boolean usesApiKey = false;
	static boolean isTablet = false;
	static String notificationChannelId = "";
	static String notificationChannelName = "";
	static String notificationChannelDescription = "";
	static SMFrameworkType frameworkType = SMFrameworkType.none;
	static long lastSyncTime = 0;
	
	static boolean debugLogging = false;
	public static boolean DEBUG = false;

	public static Class<? extends Activity> NOTIFICATION_ACTIVITY = SMNotificationActivity.class;
	public static Class<? extends Activity> MAIN_ACTIVITY = null;
	final String firstSetInfoStatusKey = "SMFirstSetInfoStatus";
	final String countryKey = "SMCountry";
	final String firstLaunchKey = "FirstLaunch";

	Application application;
	SMObserverManager observerManager;
	private static final SMManager INSTANCE = new SMManager();

	boolean started;
	int notificationLargeIcon;
	int notificationIconColor;
	boolean setInfoPending = false;
	// Managers
	private NotificationManagerCompat notificationManager;
	private StorageManager storageManager;
	private CacheManager cacheManager;
	private InAppContentManager inAppContentManager;
	private WebServiceManager webServiceManager;
	private ApplicationStateHandler applicationStateHandler;

	int notificationSmallIcon = R.drawable.ic_stat_name;

	/**
	 * Used to instantiate the class
	 */
	SMManager() {
		observerManager = new SMObserverManager();
	}

	/**
	 * Collect the current values of the infos sent with the SetInfo
	 */
	private HashMap<String, String> getInfoCurrentValues() {
		HashMap<String, String> infos = new HashMap<>();
		infos.put(this.firstLaunchKey, "false");
		// Every value is a string, "true"/"false" for flags, so it can be compared to the stored
		// preference strings in filterChangedInfos.
		infos.put("SMLocationPermission", createPermissionManager().arePermissionsGranted(this.application, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}) ? "true" : "false");
		infos.put("NotificationAllowedByOS", createDeviceManager().areNotificationsAllowed(this.application) ? "true" : "false");
		infos.put("SMSDKVersion", getSdkVersion());
		infos.put("SMSystemVersion", getSystemVersion());
		infos.put("SMTimeZone", getTimeZone().getDisplayName(Locale.ENGLISH));
		// API key accounts report language, app version and the In-App flags; legacy accounts
		// report the country instead.
		if(usesApiKey) {
			infos.put("language", createDeviceManager().getLanguage(this.application));
			infos.put("app_version", createDeviceManager().getAppVersion(this.application));
			infos.put("iac_enabled", String.valueOf(inAppContentsEnabled));
			infos.put("iam_enabled", String.valueOf(inAppMessagesEnabled));
		} else {
			infos.put(this.countryKey, createDeviceManager().getCountry(this.application));
		}
		return infos;
	}

	NotificationMessage createNotificationMessage(Bundle b) {
		return new NotificationMessage(b);
	}
	
	NotificationMessageDisplayer createNotificationDisplayer() {
		return new NotificationMessageDisplayer();
	}

	/**
	 * @return The SMManager instance. This singleton instance allows to call the public methods of the SDK.
	 */
	public static SMManager getInstance() {
		return INSTANCE;
	}

	PermissionManager createPermissionManager() {
		return new PermissionManager();
	}
	
	PushManager createPushManager() {
		return new PushManager();
	}
	
	RegistrationManager createRegistrationManager() {
		return new RegistrationManager();
	}

	String getSdkVersion() {
		return VERSION_LIB;
	}

	SMNotificationManager createNotificationManager() {
		return new SMNotificationManager();
	}
	
	StorageManager getStorageManager() {
		if(storageManager == null) {
			this.storageManager = new StorageManager();
		}
		return this.storageManager;
	}

	String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	TimeZone getTimeZone() {
		return TimeZone.getDefault();
	}

	WebServiceManager getWebServiceManager() {
		if(webServiceManager == null) {
			webServiceManager = new WebServiceManager();
		}
		return webServiceManager;
	}

	/**
	 * Check if the parameter of the initialization of the SDK are valid
	 * @return true if everything is ok
	 */
	boolean validateSettings() {
		boolean bValid = true;
		
		if (this.application == null)
		{
			SMLog.d("SM_SDK", "The instance of Application is missing, the Marigold Engage Mobile SDK will not start correctly");
			bValid = false;
		}
		if (SMManager.webServiceUrl == null || SMManager.webServiceUrl.equals("")) {
			SMLog.d("SM_SDK", "The web service URL is missing, the Marigold Engage Mobile SDK will not start correctly");
			bValid = false;
		}
		
		if (SMManager.clientId == null || SMManager.clientId.equals("")) {
			SMLog.d("SM_SDK", "The client id is missing, the Marigold Engage Mobile SDK will not start correctly");
			bValid = false;
		}
		
		// Only one of the API key and the legacy private key is needed.
		if ((SMManager.privateKey == null || SMManager.privateKey.equals("")) && 
			(SMManager.apiKey == null || SMManager.apiKey.equals(""))){
			SMLog.d("SM_SDK", "The API key and the legacy private key are both missing, you need one of them. The Marigold Engage Mobile SDK will not start correctly");
			bValid = false;
		}
		
		return bValid;
	}
	
	/**
	 * Initialize the user agent string on devices older than Android 4.3 (JELLY_BEAN_MR2)
	 */
	void initUserAgent(){
		// Only for devices below API 18 is a WebView created to read the user agent; elsewhere
		// userAgent stays null.
		if(createDeviceManager().getSdkInt()<Build.VERSION_CODES.JELLY_BEAN_MR2){
			WebView w = new WebView(application);
			SMManager.userAgent = w.getSettings().getUserAgentString();
		}
	}
	
	/**
	 * Helper methods to check if Huawei Push is preferred compared to Google Push (Firebase) on the device
	 */
	boolean isHuaweiPushPreferred(Context context) {
		boolean huaweiAvailable = false;
		boolean gmsAvailable = false;
		
		boolean result = false;
		// Service missing (1), disabled (3) and invalid (9) results
		List<Integer> forbiddenResultList = Arrays.asList(3, 1, 9);

		try {
			HuaweiApiAvailability hmsApiAvailability = getHuaweiApiAvailability();
			int hmsAvailable = hmsApiAvailability.isHuaweiMobileServicesAvailable(context);
			if(!forbiddenResultList.contains(hmsAvailable)) {
				huaweiAvailable = true;
			}
		} catch (NoClassDefFoundError | Exception e) {
			SMLog.d("SM_SDK","Huawei HMS not available");
		}
		
		try {
			GoogleApiAvailability gmsApiAvailability = getGoogleApiAvailability();
			int gmsAvailable_ = gmsApiAvailability.isGooglePlayServicesAvailable(context);
			if(!forbiddenResultList.contains(gmsAvailable_)) {
				gmsAvailable = true;
			}
		} catch (NoClassDefFoundError | Exception e) {
			SMLog.e("SM_SDK","Google Play Services not available" ,e);
		}

		// If both push API are available, Google is preferred
		if(huaweiAvailable && !gmsAvailable) {
			result = true;
		}
		return result;
	}
	
	/**
	 * Save the values of hashmap to shared preferences for the keys stored in the hashmap
	 * @param hashmap data to save
	 */
	void saveInfos(HashMap<String, String> hashmap){
		StorageManager storage = getStorageManager();
		for(Map.Entry<String, String> e :hashmap.entrySet()){
			storage.savePreference(application, e.getKey(), e.getValue());
		}
	}

	/**
	 * Get the status (enabled or not) of the In App Messages
	 */
	public boolean areInAppMessagesEnabled() {
		boolean inAppMessageEnabled;
		try {
			// A missing preference reads as something other than "true", so it counts as disabled.
			inAppMessageEnabled = getStorageManager().getStringPreference(this.application, "InAppMessageEnabled").equals("true");
		}
		catch(Exception e) {
			inAppMessageEnabled = false;
			SMLog.e("SM_SDK", "An error occurred while retrieving the In App Messages status", e);
		}
		return inAppMessageEnabled;
	}

	/**
	 * Get the status (enabled or not) of the notifications
	 * @return true if the notifications are enabled, false otherwise
	 */
	public boolean areNotificationEnabled() {
		boolean notificationsEnabled;
		try {
			notificationsEnabled = getStorageManager().getStringPreference(this.application, "NotificationEnabled").equals("true");
		}
		catch(Exception e) {
			notificationsEnabled = false;
			SMLog.e("SM_SDK", "An error occurred while retrieving the notifications status", e);
		}
		return notificationsEnabled;
	}
	
	/**
	 * Get the status (allowed or not) of the notifications by the OS
	 */
	public boolean areNotificationsAllowedByOS() {
		boolean notificationsAllowedByOS;
		try {
			notificationsAllowedByOS = createDeviceManager().areNotificationsAllowed(application);
		}
		catch(Exception e) {
			notificationsAllowedByOS = false;
			SMLog.e("SM_SDK", "An error occurred while retrieving the notifications status", e);
		}
		return notificationsAllowedByOS;
	}

	/**
	 * Check if the last received push has content to display or if a button has been clicked, and display it.
	 * @param intent intent to be checked for notification display or button interaction.
	 * @param context to display the message
	 */
	public void checkAndDisplayMessage(Intent intent, Context context) {
		this.checkAndDisplayMessage(intent, context, null);
	}

	/**
	 * Check if the last received push has content to display or if a button has been clicked, and display it.<br>
	 * <br>
	 * The delegate can prevent the SDK from displaying the in-app message by returning false from onBeforeDisplay.
	 * @param intent intent to be checked for notification display or button interaction.
	 * @param context to display the message
	 * @param delegate delegate used to modify the message displaying behavior
	 */
	public void checkAndDisplayMessage(Intent intent, Context context, final SMInAppMessageDisplay delegate) {
		String notificationId = intent.getStringExtra("NotificationId");
		// Intents without a NotificationId, or reopened from recents
		// (FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY), are ignored so one push is not handled twice.
		if(notificationId == null || notificationId.equals("") || (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
			return;
		} else {
			// The shown notification, with tag notificationId and id 0, is removed from the tray
			// before the payload is handled.
			getNotificationManager().cancel(notificationId, 0);
		}
		Bundle extras = intent.getExtras();
		try {
			if (extras != null) {
				NotificationMessage nm = createNotificationMessage(extras);
				
				String buttonId = extras.getString("buttonId", "");
	
				// An opened event is sent unless the SDK itself displays the in-app message, so
				// one open is not counted twice.
				boolean sendOpenedEvent = true;
				if (extras.getBoolean("DisplayMessage") && buttonId.equals("")) {
					boolean displayMessage = true;
					SMInAppMessage message = new SMInAppMessage(nm);
					if(delegate != null) {
						SMLog.i("SM_SDK", "In-app message given to the app");
						displayMessage = delegate.onBeforeDisplay(message);
					}
					if(displayMessage) {
						SMLog.i("SM_SDK", "In-app message displayed by the SDK");
						// The context must be an Activity here; any other context throws a
						// ClassCastException, which the catch below only logs.
						createNotificationDisplayer().display((Activity)context, nm);
						sendOpenedEvent = false;
					} else {
						SMLog.i("SM_SDK", "In-app message not displayed by the SDK because onBeforeDisplay returned false");
					}
				}
	
				if (sendOpenedEvent)
					getWebServiceManager().sendEvent(application, new SMEventPushOpened(nm.campaignId, nm.logicalType, nm.customData));

				// A clicked button id takes priority over the main button; deeplink buttons only
				// send a click event, and other actions are carried out through the ButtonFactory.
				if (!buttonId.equals("") && nm.buttons != null)
				{
					for (SMNotificationButton button : nm.buttons)
					{
						if (button.id.equals(buttonId))
						{
							if (button.action == SMLinkAction.deeplink) {
								SMEvent event = new SMEventButtonClick(buttonId, button.label, nm.campaignId, BaseMessage.LogicalType.push, nm.customData, button.data);
								getWebServiceManager().sendEvent(application, event);
							} else {
								createButtonFactory().onButtonClick(context, button, nm);
							}
							break;
						}
					}
				}
				else if (nm.mainButton != null)
				{
					if (nm.mainButton.action == SMLinkAction.deeplink) {
						SMEvent event = new SMEventButtonClick("", "", nm.campaignId, BaseMessage.LogicalType.push, nm.customData, null);
						getWebServiceManager().sendEvent(application, event);
					} else {
						createButtonFactory().onButtonClick(context, nm.mainButton, nm);
					}
				}
			}
			// The extras are cleared so the same intent, delivered again, finds no NotificationId
			// and is skipped.
			intent.replaceExtras((Bundle)null);
		} catch (Exception e) {
			SMLog.e("SM_SDK", "An error occurred while trying to display a message", e);
		}
	}
	
	/**
	 * Delete an In-App message
	 * @param messageId id of the In-App message to delete
	 */
	public void deleteInAppMessage(String messageId) {
		try {
			InAppMessageManager inAppManager = getInAppMessageManager();
			inAppManager.deleteMessage(this.application, messageId);
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while deleting the In-App message", e);
		}
	}
	
	/**
	 * Delete In-App messages
	 * @param messageIds array containing ids of the In-App messages to delete
	 */
	public void deleteInAppMessages(String[] messageIds) {
		try {
			InAppMessageManager inAppManager = getInAppMessageManager();
			inAppManager.deleteMessages(this.application, messageIds);
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while deleting the In-App messages", e);
		}
	}
	
	/**
	 * Does nothing anymore.
	 */
	@Deprecated(forRemoval=true, since="4.2.0")
	public void disableGeolocation() { }
	
	/**
	 * Disable In App Messages and send set info
	 */
	public void disableInAppMessages() {
		try {
			StorageManager manager = getStorageManager();
			WebServiceManager webServiceManager = getWebServiceManager();
			if(manager.getStringPreference(this.application, "InAppMessageEnabled").equals("true")) {
				SMLog.i("SM_SDK", "Disabling In-App messages...");
				manager.savePreference(this.application, "InAppMessageEnabled", "false");
				manager.savePreference(this.application, "InAppMessageRefreshType", "None");
				inAppMessagesEnabled = false;
				inAppMessageRefreshType = SMInAppRefreshType.None;
				// Only the legacy key flow sends the explicit opt-out event.
				if(!usesApiKey)
					webServiceManager.sendEvent(this.application, new SMEventInAppOptOut());
				webServiceManager.sendEvent(this.application, new SMEventSetInfo());
			} else {
				SMLog.i("SM_SDK", "In-App messages already disabled.");
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while disabling the In App Messages", e);
		}
	}
	
	/**
	 * Disable Notifications and send set info
	 */
	public void disableNotifications() {
		try {
			if(getStorageManager().getStringPreference(this.application, "NotificationEnabled").equals("true")) {
				SMLog.i("SM_SDK", "Disabling notifications...");
				getStorageManager().savePreference(this.application, "NotificationEnabled", "false");
				getWebServiceManager().sendEvent(this.application, new SMEventSetInfo());
			} else {
				SMLog.i("SM_SDK", "Notifications already disabled.");
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while disabling the notifications", e);
		}
	}
	
	/**
	 * Display an In App Message to the user
	 * @param id id of the message to display
	 * @param activity the Activity used to display the message
	 */
	public void displayInAppMessage(String id, Activity activity) {
		try {
			InAppMessageManager inAppMessageManager = getInAppMessageManager();
			inAppMessageManager.displayMessage(id, activity);
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while trying to display a message", e);
		}
	}

	/**
	 * Immediatly display the payload of the last received push
	 */
	public void displayLastReceivedNotification() {
		Bundle latestNotifBundle = getCacheManager().getNotificationBundle();
		if(latestNotifBundle != null) {
			NotificationMessage nm = new NotificationMessage(latestNotifBundle);
			createNotificationManager().displayNotificationNow(this.application, nm, latestNotifBundle);
		} else {
			SMLog.i("SM_SDK", "No notification to display");
		}
	}
	
	public void displayLastReceivedNotificationContent(Activity activity) {
		try {
			Bundle latestNotifBundle = getCacheManager().getNotificationBundle();
			if(latestNotifBundle != null) {
				NotificationMessage nm = new NotificationMessage(latestNotifBundle);
				if(nm.displayType == NotificationMessage.DisplayType.ShowInApp) {
					createNotificationDisplayer().display(activity, nm);
				} else {
					SMLog.i("SM_SDK", "No content to display");
				}
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while trying to display a message", e);
		}
	}
	
	/**
	 * Immediately display the content of the last received push using the DisplayType.ShowInApp mode.
	 * @param activity to display the message
	 */
	@Deprecated(forRemoval=true, since="4.1.0")
	public void displayLastReceivedRemotePushNotification(Activity activity) {
		this.displayLastReceivedNotificationContent(activity);
	}
	
	/**
	 * Display an In App Message to the user
	 * @param id id of the message to display
	 * @param activity the Activity used to display the message
	 */
	@Deprecated(forRemoval=true, since="4.1.0")
	public void displayMessage(String id, Activity activity) {
		this.displayInAppMessage(id, activity);
	}

	/**
	 * Display the notification given to the application
	 * @param context Context
	 * @param intent the intent of the push
	 */
	public void displayNotification(Context context, Intent intent) {
		try {
			createPushManager().handlePush(intent, context);
		} catch (Exception e) {
			SMLog.e("SM_SDK", "An error occured while treating the push.", e);
		}
	}

	/**
	 * Store the device id returned by the first SetInfo and notify the observers
	 */	
	void onDeviceIdReceived(String object) {
		StorageManager manager = getStorageManager();
		String deviceId = parseDeviceId(object);
		// An empty id means parsing failed or the field was absent; nothing is marked as sent, so
		// the first SetInfo is tried again on the next start.
		if(!deviceId.equals("")) {
			// Save First SetInfo status
			SMManager.firstSetInfoSent = true;
			manager.savePreference(this.application, "SMUniqueID", deviceId);
			manager.savePreference(this.application, this.firstSetInfoStatusKey, "sent");
			//Notify the listeners that the id is received.
			this.getObserverManager().getDeviceIdLiveData().postValue(deviceId);
			
			WebServiceManager webServiceManager = getWebServiceManager();
			webServiceManager.sendPendingEvents(application);
			getInAppContentManager().refresh(application);
			getInAppMessageManager().refresh(this.application);
		}
	}

	/**
	 * Does nothing anymore.
	 */
	@Deprecated(forRemoval=true, since="4.2.0")
	public void enableGeolocation() { }
	
	/**
	 * Enable In App Messages and send Set Info
	 * @param refreshType the refresh type for the new In App Messages
	 */
	public void enableInAppMessages(SMInAppRefreshType refreshType) {
		try {
			if(this.started) {
				StorageManager storage = getStorageManager();
				if(!storage.getStringPreference(application, "InAppMessageEnabled").equals("true")) {
					SMLog.i("SM_SDK", "Enabling In-App messages..");
					WebServiceManager webServiceManager = getWebServiceManager();
					storage.savePreference(this.application, "InAppMessageEnabled", "true");
					// The opt-out event is reused for opt-in; it is sent only with legacy keys,
					// and the SetInfo carries the new state for both key types.
					if(!usesApiKey)
						getWebServiceManager().sendEvent(application, new SMEventInAppOptOut());
					webServiceManager.sendEvent(application, new SMEventSetInfo());
				} else {
					SMLog.i("SM_SDK", "In-App messages already enabled.");
				}
				
				// The refresh type is saved and a refresh is run even when messages were already
				// enabled, so a new type takes effect at once.
				storage.savePreference(application, "InAppMessageRefreshType", refreshType.toString());
				inAppMessagesEnabled = true;
				inAppMessageRefreshType = refreshType;
				getInAppMessageManager().refresh(application);
			} else {
				SMLog.d("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.");
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while enabling the In App Messages", e);
		}
	}
	
	/**
	 * Enable Notifications and send Set Info
	 */
	public void enableNotifications() {
		try {
			if(this.started) {
				String notifiationsStored = getStorageManager().getStringPreference(this.application, "NotificationEnabled");
				String allowedByOS = getStorageManager().getStringPreference(this.application, "NotificationAllowedByOS");
				String allowedByOSCurrent = String.valueOf(createDeviceManager().areNotificationsAllowed(application));

				// A SetInfo is also sent when notifications are already on but the stored OS
				// permission differs from the current one.
				if(!notifiationsStored.equals("true") || !allowedByOS.equals(allowedByOSCurrent)) {
					SMLog.i("SM_SDK", "Enabling notifications...");
					getStorageManager().savePreference(this.application, "NotificationEnabled", "true");
					getStorageManager().savePreference(this.application, "NotificationAllowedByOS", allowedByOSCurrent);
					getWebServiceManager().sendEvent(application, new SMEventSetInfo());
				} else {
					SMLog.i("SM_SDK", "Notifications already enabled.");
				}
			} else {
				SMLog.d("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.");
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while enabling the notifications", e);
		}
	}
	
	public void executeButtonAction(Context context, SMNotificationButton button, SMInAppMessage message) {
		try {
			createButtonFactory().onButtonClick(context, button, message);
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while executing the action of the button", e);
		}
	}
	
	public void executeLinkAction(Context context, SMLink link, SMInAppContent inAppContent) {
		try {
			createButtonFactory().onButtonClick(context, link, inAppContent);
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while executing the action of the link", e);
		}
	}
	
	/**
	 * Compare the given infos with the ones stored in cache
	 * @param viewInfos hashmap that contains the infos in String to compare against the stored ones (all infos included)
	 * @return a hashmap with the changed info or an empty dictionary if nothing changed 
	 */
	HashMap<String, String> filterChangedInfos(HashMap<String, String> viewInfos) {
		HashMap<String, String> changedInfos = new HashMap<>();
		String onceScannedValue, storedValue;
		StorageManager manager = getStorageManager();
		
		for(Iterator<Map.Entry<String, String>> it = viewInfos.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, String> e = it.next();
			onceScannedValue = e.getValue();
			storedValue = manager.getStringPreference(application, e.getKey());
			// A key never stored before reads back differently from its current value, so every
			// new key counts as changed.
			if(!onceScannedValue.equals(storedValue)) {
				changedInfos.put(e.getKey(), onceScannedValue);
			}
		}
		
		return changedInfos;
	}


	/**
	 * Send set info for the first time with the all infos
	 */
	void sendFirstSetInfo(SMCallback callback) {
		SMLog.d("SM_SDK", "Sending first SetInfo...");
		WebServiceManager webServiceManager = getWebServiceManager();
		webServiceManager.sendEvent(application, new SMEventSetInfo(new SMCallback() {

			@Override
			public void onError(int errorCode, Exception exception) {
				if(callback != null) {
					callback.onError(errorCode, exception);
				}
			}

			@Override
			public void onSuccess(String object) {
				onDeviceIdReceived(object);
				if(callback != null) {
					callback.onSuccess("");
				}
			}
		}, true));
	}

	/**
	 * Get the device id stored in cache
	 */
	public String getDeviceId() {
		String deviceId;
		try {
			deviceId = getStorageManager().getStringPreference(this.application, "SMUniqueID");
		}
		catch(Exception e) {
			deviceId = "";
			SMLog.e("SM_SDK", "An error occurred while retrieving the stored device id", e);
		}
		return deviceId;
	}
	
	/**
	 * Get the GCM token stored in cache
	 */
	public String getGCMToken() {
		String registrationId;
		try {
			registrationId = getStorageManager().getStringPreference(this.application, "RegistrationID");
		}
		catch(Exception e) {
			registrationId = "";
			SMLog.e("SM_SDK", "An error occurred while retrieving the stored GCM token", e);
		}
		return registrationId;
	}
	
	/**
	 * Retrieve and then filter the In App Contents (return an empty array if errors occurred during the retrieving)
	 * @param zone can be null
	 * @param contentType content type to filter
	 * @return filtered In App Content array
	 */
	public ArrayList<SMInAppContent> getInAppContents(String zone, SMContentType contentType, int maxContent){
		ArrayList<SMInAppContent> contents;
		try {
			InAppContentManager contentManager = getInAppContentManager();
			contents = contentManager.getContents(zone, contentType, maxContent);
		}
		catch(Exception e) {
			contents = new ArrayList<>();
			SMLog.e("SM_SDK", "An error occurred while retrieving and filtering the In App Contents", e);
		}
		return contents;
	}
	
	/**
	 * Retrieve (asynchronously) and then filter the In App Contents (null is given to the delegate if an error occurred)
	 * @param zone can be null
	 * @param contentType content type to filter
	 * @param delegate delegate to use when retrieve is done
	 */
	public void getInAppContents(String zone, SMContentType contentType, int maxContent, final SMInAppContentReturn delegate){
		try {
			getInAppContentManager().retrieveContents(application, zone, contentType, maxContent, result -> {
				if(delegate != null) {
					try {
						delegate.onRetrieve((ArrayList<SMInAppContent>)result);
					} catch (Exception e) {
						SMLog.e("SM_SDK", "An error occurred while calling onRetrieve callback", e);
					}
				}
			});
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while retrieving and filtering the In App Contents", e);
			if(delegate != null) {
				delegate.onRetrieve(null);
			}
		}
	}

	/**
	 * Retrieve the In App Messages and give them to the delegate
	 * @param delegate delegate to use when retrieve is done
	 */
	public void getInAppMessages(final SMInAppMessageReturn delegate) {
		try {
			InAppMessageManager inAppMessageManager = getInAppMessageManager();
			inAppMessageManager.getMessages(this.application, result -> {
				if(delegate != null) {
					try {
						delegate.onRetrieve((ArrayList<SMInAppMessage>)result);
					}
					catch (Exception e) {
						SMLog.e("SM_SDK", "An error occurred while calling onRetrieve callback", e);
					}
				}
			});
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while retrieving the In App Messages", e);
			if(delegate != null) {
				delegate.onRetrieve(null);
			}
		}
	}

	/**
	 * Return the id and the title of the last received push
	 * @return contains the id and title of the last received push in a HashMap
	 */
	@Deprecated(forRemoval=true, since="4.1.0")
	public HashMap<String, String> getLastRemotePushNotification() {
		HashMap<String, String> lastRemotePushNotification = null;
		try {
			Bundle latestNotifBundle = getCacheManager().getNotificationBundle();
			if(latestNotifBundle != null){
				NotificationMessage nm = new NotificationMessage(latestNotifBundle);
				lastRemotePushNotification = new HashMap<>();
				lastRemotePushNotification.put("id", nm.campaignId);
				lastRemotePushNotification.put("title", nm.title);
			}
		} catch (Exception e) {
			SMLog.e("SM_SDK", "An error occurred while retrieving the latest notification", e);
		}
		return lastRemotePushNotification;
	}
	
	/**
	 * Gets the current notification icon color in AARRGGBB format.
	 * @return The current notification icon color
	 */
	public int getNotificationIconColor() {
		return this.notificationIconColor;
	}
	
	/**
	 * Gets the current notification large icon bitmap used by the SDK.
	 * @return The current notification large icon
	 */
	public Bitmap getNotificationLargeIcon() {
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeResource(this.application.getResources(), this.notificationLargeIcon);
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while decoding the resource for the notification large icon", e);
		}
		return bitmap;
	}
	
	/**
	 * Gets the current notification small icon used by the SDK
	 * @return The current notification small icon
	 */
	public int getNotificationSmallIcon() {
		return this.notificationSmallIcon;
	}
	
	public SMObserverManager getObserverManager() {
		if(this.observerManager == null){
			this.observerManager = new SMObserverManager();
		}
		return this.observerManager;
	}

	/**
	 * Returns the current RemoteMessageDisplayType defined for this instance.
	 * @return The RemoteMessageDisplayType value
	 */
	public SMRemoteMessageDisplayType getRemoteMessagesDisplayType() {
		return SMManager.remoteMessageDisplayType;
	}
	
	/**
	 * Fetch the security key and keep it
	 */
	void fetchEncryptionKey(final SMCallback callback) {
		this.getWebServiceManager().requestEncryptionKey(this.application, new SMCallback(){
			
			@Override
			public void onSuccess(String object) {
				// The parsed key is kept in the static field before the callback runs; a parse
				// failure stores and passes on "".
				String eKey = SMManager.encryptionKey = parseEncryptionKey(object);
				callback.onSuccess(eKey);
			}
			
			@Override
			public void onError(int errorCode, Exception exception) {
				SMLog.e("SM_SDK", "Could not retrieve the security key", exception);
				callback.onError(errorCode, exception);
			}
			
		});
	}
	
	/**
	 * Helper methods fetching the registration ID of the app on Firebase.
	 */
	void fetchFirebaseToken(final Context context) {
		if (!doNotFetchToken) {
			Task<String> tokenTask = null;
			try {
				tokenTask = this.getFirebaseMessaging().getToken();
			} catch (NoClassDefFoundError e) {
				SMLog.d("SM_SDK","Cannot retrieve token using FirebaseMessaging.getInstance().getToken(), Firebase dependency probably too old or missing");
			}
			if(tokenTask != null) {
				try {
					SMLog.i("SM_SDK", "Fetching Firebase token...");
					// The listener runs after the fetch completes; a null token is logged and not
					// registered.
					tokenTask.addOnCompleteListener(task -> {
						if (!task.isSuccessful()) {
							SMLog.e("SM_SDK", "Token not retrieved", task.getException());
							return;
						}
						// Get new FCM registration token
						String token = task.getResult();
						if (token != null)
							createRegistrationManager().registerToken(context, token);
						else
							SMLog.d("SM_SDK", "Result of token fetch is null");
					});
				} catch (Exception e) {
					SMLog.d("SM_SDK","Cannot retrieve token using Firebase");
				}
			}
		}
	}
	
	/**
	 * Indicates if the post notification permission should be explained to the user
	 * @param activity Activity used to check the permission with the OS
	 */
	@SuppressLint("InlinedApi")
	public boolean isExplanationNeededForPostNotificationPermission(Activity activity) {
		boolean result = false;
		try {
			// Above S_V2, POST_NOTIFICATIONS is a runtime permission; on older versions no
			// rationale is needed.
			if (createDeviceManager().getSdkInt() > Build.VERSION_CODES.S_V2) {
				PermissionManager permissionManager = this.createPermissionManager();
				result = permissionManager.shouldShowRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "Error while checking if an explanation is needed before requesting the notification permission", e);
		}
		return result;
	}
	
	/**
	 * Always returns false.
	 */
	@Deprecated(forRemoval=true, since="4.2.0")
	public boolean isGeolocationEnabled() {
		return false;
	}
	
	/**
	 * Indicates if the post notification permission is granted or not by the OS of the device
	 */
	@SuppressLint("InlinedApi")
	public boolean isPostNotificationPermissionGranted() {
		// Defaults to true, since below that level the permission is granted at install time.
		boolean result = true;
		try {
			if (createDeviceManager().getSdkInt() > Build.VERSION_CODES.S_V2) {
				PermissionManager permissionManager = this.createPermissionManager();
				result = permissionManager.arePermissionsGranted(this.application, new String[] {Manifest.permission.POST_NOTIFICATIONS});
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "Error while checking the post notification permission", e);
		}
		return result;
	}

	/**
	 * Helper methods fetching the registration ID of the app on Huawei.
	 */
	void fetchHuaweiToken(final Context context) {
		if (!doNotFetchToken) {
			// The token is fetched on a separate thread
			Thread thread = new Thread()
			{
				@Override
				public void run() {
					try {
						SMLog.i("SM_SDK", "Fetching Huawei token...");
						// The app id comes from the AGConnect configuration; when it is missing
						// the call fails with a NullPointerException, caught below.
						String appId = createAGConnectOptionsBuilder().build(context).getString("client/app_id");
						String token = getHmsInstanceId(context).getToken(appId, "HCM");
						SMLog.i("SM_SDK", "Huawei token:" + token);
						if(token != null && !token.equals(""))
							createRegistrationManager().registerToken(context, token);
						else
							SMLog.d("SM_SDK", "Result of Huawei token fetch is empty");
					}
					catch(NoClassDefFoundError e) {
						SMLog.e("SM_SDK", "Huawei token retrieval failed, a dependency might be missing", e);
					}
					catch (NullPointerException e) {
						SMLog.e("SM_SDK","Huawei token retrieval failed, this can happen when \"apply plugin: 'com.huawei.agconnect'\" is missing from the app gradle file", e);
					}
					catch (ApiException e) {
						SMLog.e("SM_SDK","Huawei token retrieval failed, this can happen when you are not connected in AppGallery on the device you are using", e);
					}
					catch (Exception e) {
						SMLog.e("SM_SDK","Huawei token retrieval failed", e);
					}
				}
			};
			thread.start();
		}
	}
	
	// ############################################################## UTILS ##########################################################################################
	
	AGConnectOptionsBuilder createAGConnectOptionsBuilder() {
		return new AGConnectOptionsBuilder();
	}
	
	ApplicationStateHandler getApplicationStateHandler() {
		if(applicationStateHandler == null) {
			applicationStateHandler = new ApplicationStateHandler();
		}
		return applicationStateHandler;
	}
	
	ButtonFactory createButtonFactory() {
		return new ButtonFactory();
	}
	
	CacheManager getCacheManager() {
		if(cacheManager == null) {
			cacheManager = new CacheManager();
		}
		return cacheManager;
	}
	
	String parseEncryptionKey(String encryptionKeyJSON) {
		String encryptionKey;
		try {
			JSONObject nav = new JSONObject(encryptionKeyJSON);
			encryptionKey = nav.getString("EncryptionKey");
		}
		catch(Exception e) {
			encryptionKey = "";
			SMLog.e("SM_SDK", "Error while parsing the json containing the security key", e);
		}
		return encryptionKey;
	}
	
	String parseDeviceId(String object) {
		String id = "";

		try {
			JSONObject nav = new JSONObject(object);
			// API key accounts answer with "device_id", legacy key accounts with "Id"; a parse
			// failure returns "".
			id = usesApiKey ? nav.getString("device_id") : nav.getString("Id");
		} catch (Exception e) {
			SMLog.e("SM_SDK", "Error while parsing the json returned by the SetInfo", e);
		}
		return id;
	}
	
	DeviceManager createDeviceManager() {
		return new DeviceManager();
	}
	
	SMEventPushOpened createInAppMessageOpenedEvent(String campaignId, Hashtable<String, String> customData) {
		return new SMEventPushOpened(campaignId, BaseMessage.LogicalType.inAppMessage, customData);
	}
	
	public void reload(SMSettings settings, SMCallback callback) {
		SMLog.i("SM_SDK", "Reloading...");
		try {
			boolean reset = true;

			// Changing the client id, private key or API key counts as a new identity: stored
			// custom event values, the device id and cached events are wiped and a first SetInfo
			// is sent again.
			if (!clientId.equals(settings.ClientId)
					|| !privateKey.equals(settings.PrivateKey)
					|| !apiKey.equals(settings.apiKey))
				reset = true;
			else
				reset = false;

			StorageManager storage = getStorageManager();

			if (reset) {
				// These stored custom event values back the "unchanged values" check in
				// sendSMEvent; clearing them makes every custom event count as new for the new
				// identity.
				SharedPreferences prefs = this.application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.clear();
				editor.apply();
				
				// An empty device id makes the next SetInfo response the source of a fresh id for
				// the new keys.
				storage.savePreference(this.application, "SMUniqueID", "");
				getCacheManager().clearEvents(this.application);
			}

			if (settings.WebServiceUrl.lastIndexOf("/") == settings.WebServiceUrl.length() - 1)
				SMManager.webServiceUrl = settings.WebServiceUrl.substring(0, settings.WebServiceUrl.length() - 1);
			else
				SMManager.webServiceUrl = settings.WebServiceUrl;

			SMManager.clientId = settings.ClientId;
			SMManager.apiKey = settings.apiKey;
			SMManager.privateKey = settings.PrivateKey;
			SMManager.clearCacheMode = settings.ClearCacheIntervalValue;
			SMManager.remoteMessageDisplayType = settings.RemoteMessageDisplayType;
			SMManager.inAppMessageRefreshType = settings.InAppMessageRefreshType;
			SMManager.inAppContentRefreshType = settings.InAppContentRefreshType;
			SMManager.loadCacheAsynchronously = settings.LoadCacheAsynchronously;
			SMManager.doNotFetchToken = settings.DoNotFetchTheToken;
			SMManager.doNotListenToPush = settings.DoNotListenToThePush;
			SMManager.addInAppMessageFromPush = settings.AddInAppMessageFromPushToInAppMessageList;
			SMManager.notificationChannelId = settings.NotificationChannelId;
			SMManager.notificationChannelName = settings.NotificationChannelName;
			SMManager.notificationChannelDescription = settings.NotificationChannelDescription;

			// usesApiKey is recomputed from the new settings here, while start only sets it when
			// no API key was held before.
			usesApiKey = SMManager.apiKey != null && !SMManager.apiKey.equals("");
			if (validateSettings()) {
				this.started = true;
				SMLog.i("SM_SDK", "Marigold Engage Mobile SDK started correctly.");

				// Manage In-App Messages
				if (reset) {
					// On reset, In-App messages are stored as enabled whenever a refresh type is
					// given; a null refresh type stores them as disabled.
					if (SMManager.inAppMessageRefreshType != null) {
						storage.savePreference(this.application, "InAppMessageEnabled", "true");
						storage.savePreference(this.application, "InAppMessageRefreshType", settings.InAppMessageRefreshType.toString());
					} else {
						storage.savePreference(this.application, "InAppMessageEnabled", "false");
					}
					this.sendFirstSetInfo(callback);
				}
				this.createNotificationManager().ensureChannels(this.application);
			} else {
				SMLog.d("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.");
			}
		}
		catch(Exception e) {
			this.started = false;
			SMLog.e("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.", e);
		}
	}
	
	/**
	 * Requests the post notification permission to the OS.
	 * @param activity Activity from which the request is started
	 * @param requestCode integer used to identify the callback that will be called on the activity
	 */
	@SuppressLint("InlinedApi")
	public void requestPostNotificationPermission(Activity activity, int requestCode) {
		try {
			if (createDeviceManager().getSdkInt() > Build.VERSION_CODES.S_V2) {
				PermissionManager permissionManager = this.createPermissionManager();
				permissionManager.requestPermissions(activity, new String[] {Manifest.permission.POST_NOTIFICATIONS}, requestCode);
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "Error while requesting the post notification permission", e);
		}
	}
	
	/**
	 * Retrieve the last notification message received on the device.
	 * @return The last notification message payload received on the device
	 */
	public SMNotificationMessage retrieveLastReceivedNotificationContent() {
		SMNotificationMessage notificationMessage = null;
		Bundle latestNotifBundle = getCacheManager().getNotificationBundle();
		if(latestNotifBundle != null) {
			try {
				notificationMessage = new SMNotificationMessage(latestNotifBundle);
			}
			catch(Exception e) {
				SMLog.e("SM_SDK", "An error occurred while retrieving the latest notification message", e);
			}
		}
		return notificationMessage;
	}
	
	/**
	 * Retrieve the notification message stored in parameters of the intent
	 * @param intent intent used to extract the notification message content.
	 * @param listener listener used to retrieve the parsed notification message
	 */
	public void retrieveNotificationMessage(Intent intent, OnSMNotificationMessageRetrieved listener) {
		// Null arguments are logged and the method returns without calling the listener.
		if(intent == null) {
			SMLog.e("SM_SDK", "The intent cannot be null", new IllegalArgumentException("The intent cannot be null"));
		}
		else if(listener == null) {
			SMLog.e("SM_SDK", "The notificationMessageRetrieved cannot be null", new IllegalArgumentException("The notificationMessageRetrieved cannot be null"));
		}
		else {
			try {
				final Bundle extras = intent.getExtras();
				SMNotificationMessage notificationMessage = extras != null ? new SMNotificationMessage(extras) : null;
				if(notificationMessage == null || notificationMessage.campaignId == null || notificationMessage.campaignId.equals("")) {
					SMLog.d("SM_SDK", "Not the payload of a Marigold Engage push, nothing is done.");
				} else {
					// The message might be encrypted or raw
					if(notificationMessage.isEncrypted) {
						SMLog.i("SM_SDK", "The message needs decrypting");
						this.fetchEncryptionKey(new SMCallback() {
							
							@Override
							public void onSuccess(String object) {
								// The message is parsed again after the key is fetched, so it is
								// decrypted with the key that was just stored.
								SMNotificationMessage notificationMessage = new SMNotificationMessage(extras);
								listener.onSuccess(notificationMessage);
							}
							
							@Override
							public void onError(int errorCode, Exception exception) {
								SMLog.e("SM_SDK", "Error while retrieving the security key", exception);
								listener.onError(exception);
							}
						});
					}
					else {
						listener.onSuccess(notificationMessage);
					}
				}
			}
			catch(Exception e) {
				listener.onError(e);
			}
		}
	}
	
	SMEventPushOpened createInAppContentOpenedEvent(String campaignId, Hashtable<String, String> customData, SMInAppContent.DisplayMode mode) {
		return new SMEventPushOpened(campaignId, customData, mode);
	}

	@Deprecated(forRemoval=true, since="4.0.0")
	public void sendDeviceInfos(SMDeviceInfos infos) {
		// Only with legacy keys
		if(infos == null || usesApiKey){
			return;
		}
		
		try {
			HashMap<String, String> infosDict = new HashMap<>();
			infosDict.put("SMExternalId", infos.ExternalId);
			HashMap<String, String> filteredInfos = this.filterChangedInfos(infosDict);
			if (filteredInfos.size() > 0) {
				this.saveInfos(filteredInfos);
				SMEventSetInfo ev = new SMEventSetInfo();
				WebServiceManager ws = getWebServiceManager();
				ws.sendEvent(this.application, ev);
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while sending an event", e);
		}
	}

	/**
	 * Send a custom event
	 * @param event custom event to be sent.
	 */
	public void sendSMEvent(SMEvent event) {
		try {
			// With legacy keys, a custom event is not sent again if its values did not change
			if(event.action == SMEventActionEnum.UserCustomEvent && !SMManager.usesApiKey && event.Data != null) {
				SharedPreferences eventParams =  this.application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = eventParams.edit();
				String eventData;
				//Init to true, if there is a difference, will be set to false
				boolean hasEventDataSentWithSameValue = true;

				// With legacy keys, custom event values are stored per key, and the event is
				// dropped when every value matches what was sent before; an empty Data map
				// therefore is never sent.
				for(Map.Entry<String, String> entry : event.Data.entrySet()) {
					
					// Get the stored value to compare with the new one
					eventData = eventParams.getString(entry.getKey(), "");
					
					if(!entry.getValue().equals(eventData)) {
						editor.putString(entry.getKey(), entry.getValue());
						hasEventDataSentWithSameValue = false;
					}
				}
				if(hasEventDataSentWithSameValue) {
					SMLog.i("SM_SDK", "No value changed since the last time they were sent so this custom event will not be sent");
					return;
				}
				else {
					// The new values are stored before sending, so if the send then fails the same
					// values are still treated as already sent.
					editor.apply();
				}
			}
			
			// With an API key, events are queued in memory and in the cache and sent through
			// SMUserEventService; legacy keys send straight away.
			if(SMManager.usesApiKey){
				getCacheManager().eventQueue.add(event);
				getCacheManager().addEvent(this.application, event);

				Intent serviceIntent = new Intent(this.application, SMUserEventService.class);
				this.application.startService(serviceIntent);
			}else{
				WebServiceManager ws = getWebServiceManager();
				ws.sendEvent(this.application, event);
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while sending an event", e);
		}
	}
	
	public void setApplication(Application app) {
		this.application = app;
	}
	
	/**
	 * Set a button has being clicked
	 * @param notificationMessage the notification message received by the button
	 * @param notificationButton the notification button clicked
	 */
	public void setButtonAsClicked(SMNotificationMessage notificationMessage, SMNotificationButton notificationButton) {
		if(notificationMessage == null) {
			SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));
		}
		else if(notificationButton == null) {
			SMLog.e("SM_SDK", "notificationButton cannot be null", new IllegalArgumentException("notificationButton cannot be null"));
		}
		else {
			try {
				SMEventButtonClick buttonClick =  new SMEventButtonClick(notificationButton.id, notificationButton.label, notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.customData, notificationButton.data);
				this.sendSMEvent(buttonClick);
			}
			catch(Exception e) {
				SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", e);
			}
		}
	}
	
	/**
	 * Set a token manually
	 * @param token the token to register
	 */
	public void setFirebaseToken(String token) {
		try {
			RegistrationManager registrationManager = this.createRegistrationManager();
			registrationManager.registerToken(this.application, token);
		} catch (Exception e) {
			SMLog.e("SM_SDK", "An error occured while seeting the token", e);
		}
	}

	/**
	 * Set an In App Content as seen
	 * @param inAppContent the In App Content seen by the user
	 */
	public void setInAppContentAsSeen(SMInAppContent inAppContent)
	{
		try {
			if(inAppContent.hasBeenSeen == false) {
				getInAppContentManager().setAsSeen(this.application, inAppContent);				
				SMEventPushOpened ev =  createInAppContentOpenedEvent(inAppContent.campaignId, inAppContent.customData, inAppContent.displayMode);
				getWebServiceManager().sendEvent(this.application, ev);
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while marking the In App Content as seen", e);
		}
	}
	
	/**
	 * Set an In App Message as seen
	 * @param inAppMessage the In App Message seen by the user
	 */
	public void setInAppMessageAsSeen(SMInAppMessage inAppMessage) {
		try {
			if(!inAppMessage.hasBeenSeen) {
				getInAppMessageManager().setAsSeen(this.application, inAppMessage);
				SMEventPushOpened ev = createInAppMessageOpenedEvent(inAppMessage.id, inAppMessage.customData);
				getWebServiceManager().sendEvent(this.application, ev);
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while marking the In App message as seen", e);
		}
	}
	
	/**
	 * Set an In App Message as unseen.
	 * @param inAppMessage the In App Message to set as unseen
	 */
	public void setInAppMessageAsUnseen(SMInAppMessage inAppMessage) {
		try {
			if(inAppMessage.hasBeenSeen) {
				getInAppMessageManager().setAsUnseen(this.application, inAppMessage);
			}
		}
		catch(Exception e) {
			SMLog.e("SM_SDK", "An error occurred while marking the In App message as unseen", e);
		}
	}
	
	/**
	 * Sets the current notification icon color in AARRGGBB format.
	 * @param color Icon color
	 */
	public void setNotificationIconColor(int color) {
		this.notificationIconColor = color;
	}
	
	/**
	 * Sets the current notification large icon used by the SDK.
	 * @param largeIcon Icon identifier.
	 */
	public void setNotificationLargeIcon(int largeIcon) {
		this.notificationLargeIcon = largeIcon;
	}
	
	/**
	 * Set a push notification message as received
	 * @param notificationMessage the push notification message to be set as received
	 */
	public void setNotificationMessageAsReceived(SMNotificationMessage notificationMessage) {
		if(notificationMessage == null) {
			SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));
		}
		else {
			try {
				SMEventPushReceived pushReceived = new SMEventPushReceived(notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.customData);
				this.sendSMEvent(pushReceived);
			}
			catch(Exception e) {
				SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", e);
			}
		}
	}
	
	/**
	 * Set a push notification message as "seen"
	 * @param notificationMessage the push notification message to be set as seen
	 */
	public void setNotificationMessageAsSeen(SMNotificationMessage notificationMessage) {
		if(notificationMessage == null) {
			SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));
		}
		else {
			try {
				SMEventPushOpened pushOpened =  new SMEventPushOpened(notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.customData);
				this.sendSMEvent(pushOpened);
			}
			catch(Exception e) {
				SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", e);
			}
		}
	}

	/**
	 * Sets the current notification small icon used by the SDK
	 * @param smallIcon Icon identifier.
	 */
	public void setNotificationSmallIcon(int smallIcon) {
		this.notificationSmallIcon = smallIcon;
	}
	
	public void start(SMSettings settings) {
		this.start(settings, null);
	}

	/**
	 * Starts the SDK.
	 * @param settings The settings needed by the SDK to warmup. 
	 * @param application The Application instance used accross integrations
	 */
	public void start(SMSettings settings, Application application){
		try {
			SMLog.i("SM_SDK", "Starting Marigold Engage SDK...");

			// Each connection value is taken from the settings only while none is held yet, so a
			// second call to start keeps the first values; reload is the path that replaces them.
			if (SMManager.webServiceUrl == null || SMManager.webServiceUrl.equals(""))
			{
				if (settings.WebServiceUrl.lastIndexOf("/") == settings.WebServiceUrl.length() - 1)
					SMManager.webServiceUrl = settings.WebServiceUrl.substring(0, settings.WebServiceUrl.length() - 1);
				else
					SMManager.webServiceUrl = settings.WebServiceUrl;
			}
			
			if(SMManager.clientId == null || SMManager.clientId.equals("")) {
				SMManager.clientId = settings.ClientId;
			}

			if(SMManager.apiKey == null || SMManager.apiKey.equals("")) {
				SMManager.apiKey = settings.apiKey;
				SMManager.usesApiKey = SMManager.apiKey != null && !SMManager.apiKey.equals("");
			}
			
			if(SMManager.privateKey == null || SMManager.privateKey.equals("")) {
				SMManager.privateKey = settings.PrivateKey;
			}
			
			// The clear cache mode is only overwritten while it is still the Auto default or null,
			// so a non-Auto value set earlier is kept.
			if(SMManager.clearCacheMode == null || SMManager.clearCacheMode.equals(SMClearCache.Auto)) {
				SMManager.clearCacheMode = settings.ClearCacheIntervalValue;
			}
			
			if(settings.InAppMessageRefreshType != null) {
				SMManager.inAppMessageRefreshType = settings.InAppMessageRefreshType;
			}
			
			if(settings.InAppContentRefreshType != null) {
				SMManager.inAppContentRefreshType = settings.InAppContentRefreshType;
			}
			
			SMManager.loadCacheAsynchronously = settings.LoadCacheAsynchronously;
			SMManager.remoteMessageDisplayType = settings.RemoteMessageDisplayType;
			SMManager.doNotFetchToken = settings.DoNotFetchTheToken;
			SMManager.doNotListenToPush = settings.DoNotListenToThePush;
			SMManager.notificationsEnabled = settings.EnableNotifications;
			SMManager.addInAppMessageFromPush = settings.AddInAppMessageFromPushToInAppMessageList;
			SMManager.webViewNavigationOverride = settings.WebViewNavigationOverride;
			SMManager.notificationChannelId = settings.NotificationChannelId;
			SMManager.notificationChannelName = settings.NotificationChannelName;
			SMManager.notificationChannelDescription = settings.NotificationChannelDescription;
			SMManager.frameworkType = settings.FrameworkType;

			// Lifecycle callbacks are registered on every start that passes an Application;
			// calling start twice with one registers the handler twice.
			if(application != null) {
				this.application = application;
				application.registerActivityLifecycleCallbacks(getApplicationStateHandler());
			}
			
			// ############################# LOCAL SETTINGS LOADED #####################################
			
			if(validateSettings()) {
				// started is only set here and in reload; enableNotifications and
				// enableInAppMessages do nothing until it is true, and any exception during start
				// sets it back to false.
				this.started = true;
				SMLog.i("SM_SDK", "Marigold Engage Mobile SDK started correctly.");
			} else {
				SMLog.d("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.");
			}

			// Setinfos are only sent at start when a watched value changed or when the first one was not sent yet

			if(this.started) {
				SMManager.isTablet = createDeviceManager().isTablet(this.application);
				SMManager.useHuaweiPush = isHuaweiPushPreferred(this.application);
				initUserAgent();

				WebServiceManager webServiceManager = getWebServiceManager();
				StorageManager manager = getStorageManager();

				SMManager.registrationId = manager.getStringPreference(this.application, "RegistrationID");
				// Only the exact stored value "sent" counts; an empty preference means the first
				// SetInfo was never confirmed.
				SMManager.firstSetInfoSent = manager.getStringPreference(this.application, this.firstSetInfoStatusKey).equals("sent") ? true : false;

				final Application app = this.application;

				//Load cache and send events and notification

				if(SMManager.loadCacheAsynchronously) {
					getCacheManager().loadEventCacheAsync(this.application, result -> {
						SMLog.i("SM_SDK", "...starting SDK => will check and retry sending events");
						webServiceManager.sendPendingEvents(app);
					});
					getCacheManager().loadNotificationCache(this.application, null);
				}
				else {
					getCacheManager().loadAllCaches(this.application);
					SMLog.i("SM_SDK", "...starting SDK => will check and retry sending events");
					webServiceManager.sendPendingEvents(this.application);
				}

				// ############################ IN APP MESSAGES MANAGEMENT #####################################
				String inAppMessageEnabled = manager.getStringPreference(this.application, "InAppMessageEnabled");
				
				// The stored opt-in wins over the settings: "true" keeps the stored refresh type,
				// "" (never chosen) takes it from the settings, and "false" leaves messages
				// disabled whatever the settings say.
				if(inAppMessageEnabled.equals("true")) {
					SMManager.inAppMessagesEnabled = true;
					try{
						// Use the stored refresh type
						SMManager.inAppMessageRefreshType = SMInAppRefreshType.valueOf(manager.getStringPreference(this.application, "InAppMessageRefreshType"));
					}catch(Exception e){
						// Fall back on the refresh type of the settings
						SMManager.inAppMessageRefreshType = settings.InAppMessageRefreshType;
						manager.savePreference(this.application, "InAppMessageRefreshType", SMManager.inAppMessageRefreshType.toString());
					}
				} else if(inAppMessageEnabled.equals("")) {
					// Otherwise, use the settings
					if(settings.InAppMessageRefreshType != null) {
						SMManager.inAppMessagesEnabled = true;
						SMManager.inAppMessageRefreshType = settings.InAppMessageRefreshType;
						manager.savePreference(this.application, "InAppMessageEnabled", "true");
						manager.savePreference(this.application, "InAppMessageRefreshType", SMManager.inAppMessageRefreshType.toString());
					}
				}
				
				// Manage Inapp Contents
				if(settings.InAppContentRefreshType != null) {
					SMManager.inAppContentsEnabled = true;
				}
				
				// ############################### MANAGE SET INFO AT START ####################################

				// Values can be different than the ones stored, for instance if a permission has been granted by the user.
				HashMap<String, String> infos = getInfoCurrentValues();
				// Only the entries whose value differs from the stored preference are kept, so on
				// a repeat start with nothing changed this map is empty.
				infos = this.filterChangedInfos(infos);

				// A SetInfo goes out when any watched value differs from its stored copy or when
				// the first SetInfo was never confirmed; the changed values are saved before
				// sending, so the next start compares against them.
				if (infos.size() > 0 || !SMManager.firstSetInfoSent) {
					// Save the new values
					this.saveInfos(infos);
					SMLog.i("SM_SDK", "Sending setInfo...");
					// If the first SetInfo has been sent, we can make a "normal" classic SetInfo
					if (SMManager.firstSetInfoSent) {
						// When only the OS permission changed, the SetInfo is sent only if notifications are enabled
						if(infos.size() == 1 && infos.containsKey("NotificationAllowedByOS")){
							if(manager.getStringPreference(this.application, "NotificationEnabled").equals("true")){
								webServiceManager.sendEvent(this.application, new SMEventSetInfo());
							}
						}else{
							webServiceManager.sendEvent(this.application, new SMEventSetInfo());
						}
					} else {
						// The first SetInfo is sent even when no value changed, because
						// firstSetInfoSent stays false until a device id comes back from the
						// server.
						this.sendFirstSetInfo(null);
					}
				} else {
					SMLog.i("SM_SDK", "Infos did not change, setInfo not sent.");
					SMLog.i("SM_SDK", "Currently stored token is: " + manager.getStringPreference(this.application, "RegistrationID"));
				}

				// ############################### PUSH NOTIFICATION ###############################
				if (SMManager.useHuaweiPush)
					this.fetchHuaweiToken(this.application);
				else
					this.fetchFirebaseToken(this.application);

				this.createNotificationManager().ensureChannels(this.application);
				this.createNotificationManager().initChannels();
			}
		}
		catch(Exception e) {
			this.started = false;
			SMLog.e("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.", e);
		}
	}

	FirebaseMessaging getFirebaseMessaging() {
		return FirebaseMessaging.getInstance();
	}
	
	GoogleApiAvailability getGoogleApiAvailability() {
		return GoogleApiAvailability.getInstance();
	}
	
	HmsInstanceId getHmsInstanceId(Context context) {
		return HmsInstanceId.getInstance(context);
	}
	
	HuaweiApiAvailability getHuaweiApiAvailability(){
		return HuaweiApiAvailability.getInstance();
	}
	
	InAppContentManager getInAppContentManager() {
		if(inAppContentManager == null) {
			inAppContentManager = new InAppContentManager();
		}
		return inAppContentManager;
	}
	
	/**
	 * A new manager is created on each call, unlike the cached managers above, so it carries no
	 * state between calls.
	 */
	InAppMessageManager getInAppMessageManager() {
		return new InAppMessageManager();
	}
	
	NotificationManagerCompat getNotificationManager() {
		if(notificationManager == null) {
			notificationManager = NotificationManagerCompat.from(this.application);
		}

		return notificationManager;
	}

}
