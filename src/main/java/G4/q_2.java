package G4;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Returns the result given at construction for any status, cast unchecked to R; a wrong type fails
 * only at the caller's use.
 */
final class q_2<R extends l_2> extends BasePendingResult<R> {
    private final l_2 result;

    public q_2(g_2 client, l_2 result) {
        super(client);
        this.result = result;
    }

    @Override
    protected final R c(Status status) {
        // The status is ignored, so failures and cancellations still yield this same result
        // object.
        return (R) this.result;
    }
}
