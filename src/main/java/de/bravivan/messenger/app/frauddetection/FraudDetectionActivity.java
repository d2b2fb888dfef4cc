/*
 * Base activity that injects a fraud detector and its lifecycle helper in onCreate. On every
 * onResume it starts detection and reports the resume, and it reports onStop to the lifecycle
 * helper.
 */
package de.bravivan.messenger.app.frauddetection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.bravivan.messenger.app.MessengerApp;

import gc0.FraudDetectionLifecycle;

import sg.FraudDetector;

public class FraudDetectionActivity extends AppCompatActivity {

    protected FraudDetector fraudDetector;
    protected FraudDetectionLifecycle fraudDetectionLifecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before onResume, which uses both injected fields. The cast requires the
        // application to be a MessengerApp.
        FraudDetectionComponent.builder()
                .applicationScopeComponent(((MessengerApp) getApplication()).getApplicationScopeComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fraudDetector.startDetection(getApplicationContext());
        fraudDetectionLifecycle.onActivityResumed(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fraudDetectionLifecycle.onActivityStopped(this);
    }
}
