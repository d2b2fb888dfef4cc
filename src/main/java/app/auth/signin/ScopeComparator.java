/*
 * Orders Google sign-in Scope objects by their scope URI strings, through one shared instance that
 * holds no state.
 */
package app.auth.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

    public static final ScopeComparator INSTANCE = new ScopeComparator();

    private ScopeComparator() {}

    @Override
    public final int compare(Object obj, Object obj2) {
        // The Comparator is raw, so an argument that is not a Scope fails here with
        // ClassCastException.
        Scope scope = (Scope) obj;
        Scope scope2 = (Scope) obj2;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // Uses plain String ordering, so a URI starting "email" sorts before one starting
        // "profile".
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
