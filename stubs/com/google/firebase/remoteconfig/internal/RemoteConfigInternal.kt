// Stand-in for Firebase Remote Config's fetch internals (not served here): there is no config
// server, so each fetch step the recovered task callbacks continue with fails as unreachable.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.Date

private fun unreachable(): Task<Any?> = Tasks.forException(FirebaseException("Remote Config server is unreachable."))

class ConfigFetchHandler {
    companion object {
        /** Continues a fetch started at [fetchTime]. */
        @JvmStatic
        fun c(handler: ConfigFetchHandler, fetchTime: Date, previous: Task<*>): Task<Any?> = unreachable()

        /** Continues a fetch with [customHeaders]. */
        @JvmStatic
        fun d(handler: ConfigFetchHandler, customHeaders: HashMap<*, *>, previous: Task<*>): Task<Any?> = unreachable()
    }
}

class ConfigRealtimeHttpClient {
    companion object {
        /** Continues opening the realtime connection once the installation token is known. */
        @JvmStatic
        fun a(client: ConfigRealtimeHttpClient, tokenTask: Task<*>, previous: Task<*>): Task<Any?> = unreachable()
    }
}
