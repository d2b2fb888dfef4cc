/*
 * Exposes two Task-returning calls: an installation token, optionally force-refreshed, and an id.
 */
package installations;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

public interface FirebaseInstallationsApi {
    Task<InstallationTokenResult> getToken(boolean forceRefresh);

    Task<String> getId();
}
