/*
 * Deprecated AuthResult2 holder that pairs a GoogleSignInAccount with the Status of the sign-in
 * and exposes both through plain getters.
 */
package app.auth.signin;

import app.auth.api.AuthResult2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

@Deprecated
public class SignInResult implements AuthResult2 {
    private GoogleSignInAccount account;
    private Status status;

    public GoogleSignInAccount getAccount() {
        return account;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
