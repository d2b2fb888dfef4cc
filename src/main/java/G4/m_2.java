/*
 * Callback interface with one method that receives a single Result of type R.
 */
package G4;

import com.google.android.gms.common.api.Result;

public interface m_2<R extends Result> {


    public void a(R result);
}
