/*
 * Base activity for screens that hold a single fragment in content_frame, with thin wrappers
 * around the activity's own calls so subclasses and callers go through one place.
 */
package de.bravivan.messenger.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.parship.android.R;

/**
 * An activity that shows one fragment in its layout's content_frame (written from ProfileActivity,
 * the screen that extends it).
 */
public abstract class FragmentContainerActivity extends AppCompatActivity {

    /**
     * replace drops whatever fragment sits in content_frame; commit() only schedules the
     * transaction, so the new fragment is not attached yet when this returns.
     */
    protected void setFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    public Context getContext() {
        return this;
    }

    protected void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void closeScreen() {
        finish();
    }

    /**
     * Called when a message broadcast arrives while the screen is shown; a screen that shows
     * messages overrides it.
     */
    protected void onNewMessageReceived() {
    }

    protected View getContentView() {
        return findViewById(android.R.id.content);
    }
}
