// Stand-in for Cloud Firestore (not served here): a small in-memory document store. Documents live
// under slash-separated paths; set (with merge), update, get, delete, whereIn queries, document
// snapshot listeners, transactions and FieldValue.serverTimestamp() do their work in memory, and
// every call returns a completed com.google.android.gms.tasks.Task. Only the members the app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException
import java.util.Date

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { INVALID_ARGUMENT, NOT_FOUND }
}

class FirebaseFirestore private constructor() {
    private val documents = HashMap<String, Map<String, Any?>>()
    private val listeners = ArrayList<Pair<String, EventListener<DocumentSnapshot>>>()

    /**
     * These settings are kept but have no effect: documents live only in memory for the process,
     * unlike Firestore's persistent cache.
     */
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath.trim('/'))

    fun document(documentPath: String) = DocumentReference(this, documentPath.trim('/'))

    /** Runs [function] under the store's lock; its writes are applied together once it returns. */
    fun <TResult> runTransaction(function: Transaction.Function<TResult>): Task<TResult> = try {
        // The function runs once, on the caller's thread, and the task is already complete;
        // Firestore runs it off the main thread, may retry it on contention, and completes the
        // task later.
        val transaction = Transaction(this)
        val result = synchronized(this) {
            function.apply(transaction).also { transaction.writes.forEach { (ref, data, options) -> write(ref.path, data, options.merge) } }
        }
        Tasks.forResult(result)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    internal fun read(path: String): DocumentSnapshot = synchronized(this) { DocumentSnapshot(document(path), documents[path]) }

    internal fun query(collectionPath: String, filters: List<(Map<String, Any?>) -> Boolean>): List<DocumentSnapshot> =
        synchronized(this) {
            documents.entries.filter { (path, fields) -> path.substringBeforeLast('/') == collectionPath && filters.all { it(fields) } }
                .sortedBy { it.key }.map { DocumentSnapshot(document(it.key), it.value) }
        }

    /** Writes (or, with null data, deletes) one document, then tells its snapshot listeners. */
    internal fun write(path: String, data: Map<String, *>?, merge: Boolean) {
        val targets: List<EventListener<DocumentSnapshot>>
        val snapshot = synchronized(this) {
            if (data == null) documents.remove(path)
            else documents[path] = if (merge) mergeInto(documents[path].orEmpty(), resolve(data)) else resolve(data)
            targets = listeners.filter { it.first == path }.map { it.second }
            DocumentSnapshot(document(path), documents[path])
        }
        // Listeners are called synchronously on the writing thread, whereas Firestore delivers
        // snapshots on the main thread by default.
        targets.forEach { it.onEvent(snapshot, null) }
    }

    /** Deletes a document and every document beneath it (its subcollections), as a recursive delete does. */
    internal fun deleteTree(path: String) {
        val paths = synchronized(this) { documents.keys.filter { it == path || it.startsWith("$path/") } }
        paths.forEach { write(it, null, false) }
    }

    internal fun listen(path: String, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val entry = path to listener
        synchronized(this) { listeners += entry }
        listener.onEvent(read(path), null)
        return ListenerRegistration { synchronized(this) { listeners.remove(entry) } }
    }

    private fun resolve(data: Map<String, *>): Map<String, Any?> = data.entries.associate { (key, value) ->
        key to when {
            // The sentinel becomes a Date from the device clock, whereas Firestore stores the
            // server's time and reads it back as a Timestamp.
            value === FieldValue.serverTimestamp() -> Date()
            value is Map<*, *> -> resolve(value.mapKeys { it.key.toString() })
            else -> value
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mergeInto(old: Map<String, Any?>, new: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(old).apply {
        new.forEach { (key, value) ->
            val previous = this[key]
            this[key] = if (previous is Map<*, *> && value is Map<*, *>) mergeInto(previous as Map<String, Any?>, value as Map<String, Any?>) else value
        }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean>,
) {
    init {
        require(collectionPath.split('/').size % 2 == 1) { "Invalid collection reference: $collectionPath" }
    }

    fun whereIn(field: String, values: List<Any?>): Query {
        require(values.isNotEmpty()) { "A non-empty array is required for 'in' filters." }
        // Values match by Kotlin equality, so an Int 1 misses a stored Long 1, unlike Firestore,
        // which compares numbers by value.
        return Query(firestore, collectionPath, filters + { fields -> fields.containsKey(field) && fields[field] in values })
    }

    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(firestore.query(collectionPath, filters)))
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path, emptyList()) {
    val id: String get() = collectionPath.substringAfterLast('/')

    fun document(documentPath: String) = DocumentReference(firestore, "$collectionPath/${documentPath.trim('/')}")
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    init {
        require(path.isNotEmpty() && path.split('/').size % 2 == 0) { "Invalid document reference: $path" }
    }

    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/${collectionPath.trim('/')}")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(firestore.read(path))

    fun set(data: Map<String, *>): Task<Void> = set(data, SetOptions.overwrite)

    fun set(data: Map<String, *>, options: SetOptions): Task<Void> {
        firestore.write(path, data, options.merge)
        return Tasks.forResult(null)
    }

    /**
     * Keys are merged as literal field names, so "a.b" is not read as a nested field path the way
     * Firestore's update reads it.
     */
    fun update(data: Map<String, *>): Task<Void> = synchronized(firestore) {
        if (!firestore.read(path).exists()) {
            return Tasks.forException(FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        }
        set(data, SetOptions.merge())
    }

    fun delete(): Task<Void> {
        firestore.write(path, null, false)
        return Tasks.forResult(null)
    }

    /** The listener hears the current state at once, then every write to this document. */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration = firestore.listen(path, listener)
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id

    val data: Map<String, Any?>? get() = fields

    fun exists(): Boolean = fields != null

    fun contains(field: String): Boolean = fields?.containsKey(field) == true

    fun get(field: String): Any? = fields?.get(field)

    fun getString(field: String): String? = get(field) as String?

    fun getBoolean(field: String): Boolean? = get(field) as Boolean?

    fun getLong(field: String): Long? = (get(field) as Number?)?.toLong()
}

class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    internal val writes = ArrayList<Triple<DocumentReference, Map<String, *>, SetOptions>>()

    fun interface Function<TResult> {
        @Throws(FirebaseFirestoreException::class)
        fun apply(transaction: Transaction): TResult
    }

    @Throws(FirebaseFirestoreException::class)
    fun get(documentRef: DocumentReference): DocumentSnapshot = firestore.read(documentRef.path)

    fun set(documentRef: DocumentReference, data: Map<String, *>): Transaction = set(documentRef, data, SetOptions.overwrite)

    fun set(documentRef: DocumentReference, data: Map<String, *>, options: SetOptions): Transaction =
        apply { writes += Triple(documentRef, data, options) }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        internal val overwrite = SetOptions(false)
        private val merging = SetOptions(true)

        @JvmStatic
        fun merge(): SetOptions = merging
    }
}

class FieldValue private constructor() {
    companion object {
        private val serverTimestamp = FieldValue()

        /** Replaced by the time of the write when the document is stored. */
        @JvmStatic
        fun serverTimestamp(): FieldValue = serverTimestamp
    }
}

interface LocalCacheSettings

class PersistentCacheSettings private constructor() : LocalCacheSettings {
    class Builder {
        fun build() = PersistentCacheSettings()
    }
}

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean, val cacheSettings: LocalCacheSettings?) {
    class Builder {
        var isPersistenceEnabled: Boolean = true
        private var cacheSettings: LocalCacheSettings? = null

        fun setLocalCacheSettings(settings: LocalCacheSettings): Builder = apply { cacheSettings = settings }

        fun build() = FirebaseFirestoreSettings(isPersistenceEnabled, cacheSettings)
    }
}

val Firebase.firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings =
    FirebaseFirestoreSettings.Builder().apply(init).build()

fun persistentCacheSettings(init: PersistentCacheSettings.Builder.() -> Unit): PersistentCacheSettings =
    PersistentCacheSettings.Builder().apply(init).build()
