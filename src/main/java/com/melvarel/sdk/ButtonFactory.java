/*
 * Builds clickable buttons for message dialogs, measures how wide buttons may be, and carries out
 * a button's action when it is tapped. A click reports a button-click event to the web service,
 * broadcasts the button locally, posts it to the SMManager observer, and then runs the action,
 * such as opening a URL, sending an SMS or rating the app. The small create and get methods return
 * the collaborators these steps use; the create methods build a new instance on every call.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import java.util.Hashtable;

class ButtonFactory {
    DeviceManager createDeviceManager() {
        return new DeviceManager();
    }

    SMEventButtonClick createButtonClickEvent(final String buttonId, final String buttonLabel, final String campaignId, final BaseMessage.LogicalType logicalType, final Hashtable<String, String> customFields, final Hashtable<String, String> buttonFields) {
        return new SMEventButtonClick(buttonId, buttonLabel, campaignId, logicalType, customFields, buttonFields);
    }

    public Button createButton(final Context applicationContext, final int layoutId, final LayoutInflater inflater, final SMNotificationButton notificationButton, final BaseMessage message, final DialogFragment dialogFragment) {
        final Button notificationButtonView = (Button) inflater.inflate(layoutId, null);
        // The view id is the hash of the button's string id, so the same button id always maps to
        // the same view id.
        notificationButtonView.setId(notificationButton.id.hashCode());
        notificationButtonView.setText(notificationButton.label);
        // The click runs the button's action first, then dismisses the hosting dialog if one was
        // given.
        notificationButtonView.setOnClickListener(v -> {
            onButtonClick(applicationContext, notificationButton, message);

            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        });

        return notificationButtonView;
    }

    SMManager getSmManager() {
        return SMManager.getInstance();
    }

    SMLocalBroadcastManager createLocalBroadcastManager() {
        return new SMLocalBroadcastManager();
    }

    StyleHelper createStyleHelper() {
        return new StyleHelper();
    }

    WebServiceManager createWebServiceManager() {
        return new WebServiceManager();
    }

    /**
     * Returns two widths. Index 0 is half the dialog width left after the container margins and
     * padding. Index 1 is the widest label plus the button padding and margins.
     */
    public float[] getButtonMaxWidths(final Context context, final int xmlButton, final LayoutInflater layoutInflater, final float dialogWidth, final SMNotificationButton[] buttons, final int defaultStyle, final int buttonStyle) {
        final StyleHelper styleHelper = createStyleHelper();
        // A throwaway inflated button supplies the text paint, so labels are measured with the
        // button layout's own font and size.
        final Paint textPaint = ((Button) layoutInflater.inflate(xmlButton, null)).getPaint();

        // For both padding and margin, a positive uniform value counts once per side and overrides
        // the left and right values, which are summed only when the uniform value is 0 or less.
        final int containerPadding = styleHelper.getStyleAttributeValue(context, android.R.attr.padding, defaultStyle, 0);
        final int containerPaddingLeft = styleHelper.getStyleAttributeValue(context, android.R.attr.paddingLeft, defaultStyle, 0);
        final int containerPaddingRight = styleHelper.getStyleAttributeValue(context, android.R.attr.paddingRight, defaultStyle, 0);
        final int containerMargin = styleHelper.getStyleAttributeValue(context, android.R.attr.layout_margin, defaultStyle, 0);
        final int containerMarginLeft = styleHelper.getStyleAttributeValue(context, android.R.attr.layout_marginLeft, defaultStyle, 0);
        final int containerMarginRight = styleHelper.getStyleAttributeValue(context, android.R.attr.layout_marginRight, defaultStyle, 0);

        final int buttonPadding = styleHelper.getStyleAttributeValue(context, android.R.attr.padding, buttonStyle, 0);
        final int buttonPaddingLeft = styleHelper.getStyleAttributeValue(context, android.R.attr.paddingLeft, buttonStyle, 0);
        final int buttonPaddingRight = styleHelper.getStyleAttributeValue(context, android.R.attr.paddingRight, buttonStyle, 0);
        final int buttonMargin = styleHelper.getStyleAttributeValue(context, android.R.attr.layout_margin, buttonStyle, 0);
        final int buttonMarginLeft = styleHelper.getStyleAttributeValue(context, android.R.attr.layout_marginLeft, buttonStyle, 0);
        final int buttonMarginRight = styleHelper.getStyleAttributeValue(context, android.R.attr.layout_marginRight, buttonStyle, 0);

        // Dialog width left once the container margins and padding are removed
        final float displayWidth = dialogWidth - (containerMargin > 0 ? (containerMargin * 2) : (containerMarginLeft + containerMarginRight)) - (containerPadding > 0 ? (containerPadding * 2) : (containerPaddingLeft + containerPaddingRight));
        float textWidth = 0;
        float maxButtonWidth = 0;

        for (final SMNotificationButton button : buttons) {
            // 35 is added to every measured label width before taking the maximum; an empty
            // buttons array leaves the maximum at 0.
            textWidth = textPaint.measureText(button.label) + 35.0F;

            if (textWidth > maxButtonWidth) {
                maxButtonWidth = textWidth;
            }
        }

        // Widest label plus the button padding and margins
        final float maxButtonWidthAlternative = maxButtonWidth + (buttonPadding > 0 ? (buttonPadding * 2) : (buttonPaddingLeft + buttonPaddingRight)) + (buttonMargin > 0 ? (buttonMargin * 2) : (buttonMarginLeft + buttonMarginRight));

        // Example: dialog width 600, container margin 10 and container paddingLeft and
        // paddingRight of 8 give 600 - 20 - 16 = 564, so index 0 is 282. A label measuring 100
        // becomes 135, and button padding 12 with left and right margins of 4 make index 1 equal
        // 135 + 24 + 8 = 167.
        return new float[] { (displayWidth / 2), maxButtonWidthAlternative };
    }

    public void onButtonClick(final Context context, final SMNotificationButton notificationButton, final BaseMessage message) {
        final WebServiceManager webService = createWebServiceManager();
        final DeviceManager deviceManager = createDeviceManager();

        // A button id of "#" sends no event to the server, but the local broadcast, the observer
        // update and the action still happen.
        if (!notificationButton.id.equals("#")) {
            webService.sendEvent(context, createButtonClickEvent(notificationButton.id, notificationButton.label, message.campaignId, message.logicalType, message.customData, notificationButton.data));
        }

        // The broadcast and the observer both carry the whole button, so listeners see its id,
        // label, action and value.
        final Intent buttonIntent = new Intent("SMEventButtonClicked");
        buttonIntent.putExtra("SMDataButton", notificationButton);
        SMLog.i("SM_SDK", "Sending broadcast SMEventButtonClicked");
        createLocalBroadcastManager().sendLocalBroadcast(context, buttonIntent);
        getSmManager().getObserverManager().getClickedButtonData().postValue(notificationButton);

        // Actions without a case here do nothing beyond the event and broadcast above.
        switch (notificationButton.action) {
            case url:
            case deeplink:
                deviceManager.openUrl(context, notificationButton.value);
                break;
            case broadcastEvent:
                // For broadcastEvent, the button value becomes the action string of a new local
                // broadcast and is also posted to the observer's broadcast event data.
                final Intent deepLinkIntent = new Intent(notificationButton.value);
                SMLog.i("SM_SDK", "Sending broadcast " + notificationButton.value);
                createLocalBroadcastManager().sendLocalBroadcast(context, deepLinkIntent);
                getSmManager().getObserverManager().getBroadcastEventData().postValue(notificationButton.value);
                break;
            case sms:
                deviceManager.sendSms(context, notificationButton.value);
                break;
            case phone:
                deviceManager.callPhone(context, notificationButton.value);
                break;
            case mail:
                deviceManager.sendMail(context, notificationButton.value);
                break;
            case rateApp:
                // A null or empty value falls back to the app's own package name.
                deviceManager.rateApp(context, notificationButton.value != null && !notificationButton.value.equals("") ? notificationButton.value : context.getPackageName());
                break;
            case externalApp:
                deviceManager.openExternalApp(context, notificationButton.value);
                break;
            case passbook:
                deviceManager.openPassbook(context, notificationButton.value);
                break;
        }
    }
}
