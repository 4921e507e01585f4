// Bridge: app.ui.LocalAppController is the recovered code's name for
// androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner, the owner a screen's content asks
// for the view model its screen was given (PrivacyScreens hands it to PrivacyContent).
package app.ui

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

val LocalAppController = LocalViewModelStoreOwner
