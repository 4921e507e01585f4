package app.ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Hears that the Mobile Ads SDK finished initializing, as started by [AdManager.initialize]. */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        Log.d("AdManager", "ads SDK initialized: ${initializationStatus.adapterStatusMap.keys}")
    }
}
