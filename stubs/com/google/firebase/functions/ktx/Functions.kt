// Stand-in for the Functions KTX entry point (not served here): `Firebase.functions(region)` on the
// ktx object, FunctionsKt.functions from Java.
package com.google.firebase.functions.ktx

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase

fun Firebase.functions(regionOrCustomDomain: String): FirebaseFunctions = FirebaseFunctions.getInstance(regionOrCustomDomain)
