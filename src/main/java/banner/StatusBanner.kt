package banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ixsanor.journey.core.navigation.offlineBanner

/** The offline banner above the app's screens, shown while [visible]. */
@Composable
fun StatusBanner(visible: Boolean, modifier: Modifier?) {
    AnimatedVisibility(visible, modifier ?: Modifier, content = offlineBanner(LocalContext.current))
}
