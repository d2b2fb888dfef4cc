package dls.illustrations

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A decorative illustration (read out by no screen reader).
 */
@Composable
fun DlsIllustration(@DrawableRes id: Int, modifier: Modifier = Modifier) =
    Image(painter = painterResource(id), contentDescription = null, modifier = modifier)
