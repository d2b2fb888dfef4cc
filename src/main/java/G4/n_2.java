/*
 * Unchecked exception whose message names a missing Feature, such as "Missing " plus the feature's
 * string, or "Missing null".
 */
package G4;

import com.google.android.gms.common.Feature;

public final class n_2 extends UnsupportedOperationException {
    private final Feature result;

    public n_2(Feature result) {
        this.result = result;
    }

    @Override
    public String getMessage() {
        return "Missing ".concat(String.valueOf(this.result));
    }
}
