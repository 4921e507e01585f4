/*
 * Builds image-cache keys from a Uri: android.resource URIs get the current night-mode bits
 * appended, so light and dark variants cache apart, while other schemes use the Uri text alone.
 */
package app.cache

import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import imagerequest.CacheContext
import imageutil.BitmapConfigs

class UriCacheKeyFactory : KeyFactory {
    override fun cacheKey(data: Any, cacheContext: CacheContext): String {
        val uri = data as Uri
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val uriText = uri.toString()
            val configuration = cacheContext.context.resources.configuration
            // The configs are read here but are not part of the key.
            val configs: Array<Bitmap.Config> = BitmapConfigs.configs
            // Masking leaves only the night bits; in night mode, with UI_MODE_NIGHT_YES being 32,
            // the key is the Uri text followed by "-32".
            return uriText + "-" + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }
        return uri.toString()
    }
}
