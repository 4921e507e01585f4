// Stand-in for Google Mobile Ads' initialization types (com.google.android.gms.ads.initialization),
// which no registry here serves.
package com.google.android.gms.ads.initialization

interface AdapterStatus {
    val description: String
}

interface InitializationStatus {
    val adapterStatusMap: Map<String, AdapterStatus>
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
