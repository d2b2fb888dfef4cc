package spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Space between two sections of a column. */
@Composable
fun SectionSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}

/** Space between two pieces of content of one section. */
@Composable
fun ContentSpacer() {
    Spacer(modifier = Modifier.height(8.dp))
}
