// Stand-in for the Auth KTX entry point (not served here): `Firebase.auth` on the ktx object,
// AuthKt.getAuth from Java.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth get() = FirebaseAuth.getInstance()
