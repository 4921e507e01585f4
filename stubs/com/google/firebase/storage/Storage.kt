// Stand-in for Cloud Storage for Firebase (not served here): the bucket holds no objects, so a
// download URL lookup fails as for a missing object.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class StorageException(message: String) : FirebaseException(message)

class StorageReference internal constructor(val path: String) {
    fun child(pathString: String) = StorageReference("${path.trimEnd('/')}/${pathString.trim('/')}")

    val downloadUrl: Task<Uri> get() = Tasks.forException(StorageException("Object does not exist at location: $path"))
}

class FirebaseStorage private constructor() {
    val reference: StorageReference get() = StorageReference("/")

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}
