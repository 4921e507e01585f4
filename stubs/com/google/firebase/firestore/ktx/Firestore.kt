// Stand-in for the Firestore KTX entry point (not served here): `Firebase.firestore` on the ktx
// object, FirestoreKt.getFirestore from Java.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()
