/*
 * Bundles two dependencies passed in together. Both fields are final, and the getters return them
 * as given with no null checks.
 */
package toggles.resources.di;

import android.content.Context;

/**
 * Pairs the context whose resources are read with the feature toggle access.
 */
public final class FeatureToggleHolder {
    private final Context context;

    private final FeatureToggle2 featureToggle;

    public FeatureToggleHolder(Context context, FeatureToggle2 featureToggle) {
        this.context = context;
        this.featureToggle = featureToggle;
    }

    public Context getContext() {
        return context;
    }

    public FeatureToggle2 getFeatureToggle() {
        return featureToggle;
    }
}
