// Stand-in for Cloud Storage for Firebase (not served here): a reference's download URL is the
// Storage download address of its path (no object is looked up or fetched).
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class StorageReference internal constructor(val path: String) {
    fun child(pathString: String) = StorageReference("${path.trimEnd('/')}/${pathString.trim('/')}")

    val downloadUrl: Task<Uri> get() = Tasks.forResult(Uri.parse("https://firebasestorage.googleapis.com/v0/o/${Uri.encode(path.trimStart('/'))}?alt=media"))
}

class FirebaseStorage private constructor() {
    val reference: StorageReference get() = StorageReference("/")

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}
