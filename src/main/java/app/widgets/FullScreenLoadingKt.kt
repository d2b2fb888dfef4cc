/*
 * Fills its area with a solid background and a centred progress spinner, blocking touches to
 * whatever is drawn underneath.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import modifiers.dlsClickable

@Composable
fun FullScreenLoading(
    color: Color = Color.White,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = color,
            )
            // Swallows clicks so the content underneath cannot be used while loading.
            .dlsClickable(showIndication = false, onClick = { })
            .systemBarsPadding(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
