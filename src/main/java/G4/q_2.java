/*
 * Pending result bound to a GoogleApiClient that holds one fixed Result and returns it as its
 * failure outcome.
 */
package G4;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class q_2<R extends Result> extends BasePendingResult<R> {
    private final Result result;

    public q_2(GoogleApiClient client, Result result) {
        super(client);
        this.result = result;
    }

    @Override
    protected final R createFailedResult(Status status) {
        // Ignores status and returns the stored result cast unchecked to R, so every failure
        // yields the same object.
        return (R) this.result;
    }
}
