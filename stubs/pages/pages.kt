// Bridge: pages.pagerPageContent is the page content R8 outlined out of the HorizontalPager call that
// app.home.ui.horizontalPager (a merged copy of the pager's own entry) makes. No recovered caller
// pages through that copy, and the content itself is in no file, so it draws nothing.
package pages

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

val pagerPageContent: @Composable PagerScope.(page: Int) -> Unit = {}
