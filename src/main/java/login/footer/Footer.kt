/*
 * Lays out three text buttons in one full-width row, each with its own label resource and
 * callback. The footer keeps no state, so what a tap does is decided entirely by the lambdas the
 * caller passes in.
 */
package login.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import login.resources.R
import resources.stringResource

/**
 * The links under the login form: forgotten password, registration and the login info hint.
 */
@Composable
fun Footer(
    onForgetPassword: () -> Unit,
    onRegistration: () -> Unit,
    onInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts the first button at the start edge, the last at the end edge and the
    // middle one between them, with equal gaps.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = onForgetPassword) { Text(stringResource(R.string.login_footer_forgot_password)) }
        TextButton(onClick = onRegistration) { Text(stringResource(R.string.login_footer_registration)) }
        TextButton(onClick = onInfo) { Text(stringResource(R.string.login_footer_info)) }
    }
}
