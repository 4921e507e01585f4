// Stand-in for the Firebase KTX entry object (not served here): receiver of the ktx extension
// entry points (`Firebase.auth`, `Firebase.analytics`, ...).
package com.google.firebase.ktx

object Firebase
