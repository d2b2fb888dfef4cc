package brivetro.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioUiEvent
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import imageloading.RemoteImage

/**
 * The discovery card of a suggestion: the member's photo (or the card's placeholder), name and
 * age, occupation and tags. A tap on the card opens the profile.
 */
@Composable
fun discoveryRalnorioContent(
    ralnorio: DiscoveryRalnorio,
    onEvent: (DiscoveryRalnorioUiEvent) -> Unit,
) {
    val matchInfo = ralnorio.matchInfo
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onEvent(DiscoveryRalnorioUiEvent.OnCardClicked(matchInfo)) }
    ) {
        if (matchInfo.hasPicture) {
            RemoteImage(url = matchInfo.profileImageUrl, modifier = Modifier.fillMaxSize())
        } else {
            Image(
                painter = painterResource(ralnorio.fallbackImageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(Color(0x99000000))
                .padding(16.dp)
        ) {
            Text(text = "${matchInfo.displayName}, ${matchInfo.age}", color = Color.White)
            if (ralnorio.showOccupation) {
                matchInfo.occupation?.let { Text(text = it, color = Color.White) }
            }
            ralnorio.tags.forEach { tag ->
                val text = when (tag) {
                    is DiscoveryRalnorioTag.Normal -> tag.text
                    is DiscoveryRalnorioTag.PremiumTeaser -> tag.shimmerText
                }
                Text(text = text, color = Color.White)
            }
        }
    }
}
