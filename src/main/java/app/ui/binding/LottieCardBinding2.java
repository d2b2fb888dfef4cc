/*
 * Offers only a static inflate for the profile-open onboarding layout, returning its binding typed
 * as LottieCardBinding; the private constructor prevents instances.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.resources.misc.LayoutResIds;

/**
 * The lottie card's binding over the profile-open onboarding layout (the module mapper binds that
 * layout as the second implementation of {@link LottieCardBinding}).
 */
public final class LottieCardBinding2 {
    private LottieCardBinding2() {
    }

    public static LottieCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The inferred return type drives a cast here, so if the mapper returns another class for
        // this layout, a ClassCastException is thrown.
        return DataBindingUtil.inflate(layoutInflater, LayoutResIds.profileOpenOnboarding, parent, attachToParent);
    }
}
