/*
 * initWithLayout calls Activity.onCreate itself, so it stands in for the super call in a
 * subclass's onCreate. It reads the message extra, sets the layout, enables the up button and sets
 * the title, and setupContainer then fills in the body text. onCreateOptionsMenu appends one item
 * per button, and handleMenuItemId maps a selected id back to its button and runs it through
 * ButtonFactory.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the SDK's full-screen in-app messages: the message comes in the intent's
 * {@link #EXTRA_MESSAGE}; its title is the screen's title, its text shows in the container, and its
 * buttons are the menu's entries after the ones of the screen's own menu.
 */
public class MainActivity extends Activity {

    public static final String EXTRA_MESSAGE = "sm_in_app_message";

    /**
     * Button i gets item id FIRST_BUTTON_ITEM_ID + i. For example, the third button (i = 2) gets
     * FIRST_BUTTON_ITEM_ID + 2, and handleMenuItemId subtracts this base to get back index 2.
     */
    private static final int FIRST_BUTTON_ITEM_ID = Menu.FIRST + 1000;

    InternalInAppMessage inAppMessage;

    void initWithLayout(Bundle savedInstanceState, int layout) {
        super.onCreate(savedInstanceState);
        // This is null when the intent carries no such extra, and every later step checks for
        // that.
        inAppMessage = (InternalInAppMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        setContentView(layout);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (inAppMessage != null) {
            setTitle(inAppMessage.title);
        }
    }

    void setupContainer(View container) {
        TextView body = container.findViewById(R.id.sm_message_body);
        if (body != null && inAppMessage != null) {
            body.setText(inAppMessage.body);
        }
    }

    boolean onCreateOptionsMenu(Menu menu, int menuResource) {
        getMenuInflater().inflate(menuResource, menu);
        if (inAppMessage != null && inAppMessage.buttons != null) {
            for (int i = 0; i < inAppMessage.buttons.length; i++) {
                menu.add(Menu.NONE, FIRST_BUTTON_ITEM_ID + i, Menu.NONE, inAppMessage.buttons[i].label);
            }
        }
        return true;
    }

    /**
     * Runs the action of the message's button behind a menu entry.
     */
    void handleMenuItemId(int itemId) {
        // An id that gives an index below 0 or at or past the button count does nothing.
        int index = itemId - FIRST_BUTTON_ITEM_ID;
        if (inAppMessage != null && inAppMessage.buttons != null && index >= 0 && index < inAppMessage.buttons.length) {
            new ButtonFactory().onButtonClick(this, inAppMessage.buttons[index], inAppMessage.prepare());
        }
    }

    boolean handleOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
