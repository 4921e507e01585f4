// Bridge: R8-merged static holders under the recovered code's names in app.home.ui.
package app.home.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TrackChanges
import androidx.compose.material.icons.filled.Description
import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of outlined helpers; await is kotlinx.coroutines.tasks.await, sp TextUnitKt.getSp; shareIcon an icon cache. */
object CoroutineAwaiter {
    @JvmStatic
    suspend fun await(task: Task<*>): Any? = task.await()

    /** The backing field of Icons.Filled.Share, which its caller builds once and keeps here. */
    @JvmField
    var shareIcon: ImageVector? = null

    /** value.sp as a packed TextUnit (TextUnitKt.getSp). */
    @JvmStatic
    fun sp(value: Double): Long = j0.e_2.v(value)

    /** Guava's CollectPreconditions.checkEntryNotNull, as Hilt's generated map code calls it. */
    @JvmStatic
    fun requireEntryNotNull(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }

    /** Guava's CollectPreconditions.checkNonnegative. */
    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }

    /** The same check under its other outlined name. */
    @JvmStatic
    fun requireNonNegative(value: Int, name: String): Int = checkNonnegative(value, name)
}

/** dagger.internal.Preconditions, as Hilt's generated components call it. */
object Checks {
    @JvmStatic
    fun <T> checkNotNullFromProvides(value: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(value)

    @JvmStatic
    fun <T> checkBuilderRequirement(value: T?, type: Class<T>) = dagger.internal.Preconditions.checkBuilderRequirement(value, type)
}

/** DataStore's Preferences edit, taking a compiled suspend lambda over MutablePreferences. */
object PreferencesEditor {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun edit(dataStore: DataStore<Preferences>, transform: Any): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}

/** R8's merged holder of icon getters; C is the accuracy icon, Icons.Filled.TrackChanges. */
object c_2 {
    @JvmStatic fun C(): ImageVector = Icons.Filled.TrackChanges
}

/** R8's merged holder of icon getters; s is the legal documents card's icon, Icons.Filled.Description. */
object f_2 {
    @JvmStatic fun s(): ImageVector = Icons.Filled.Description
}

/** Outlined kotlin.ranges.coerceIn(Int, Int, Int) under the recovered name app.home.ui.MathUtils.clamp. */
object MathUtils {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/**
 * kotlinx.serialization's private serializerByKTypeImpl, in the static form the recovered merged code
 * calls: the public serializer(type) when a missing type-argument serializer must fail (it throws
 * where the private one gives null and its caller throws), serializerOrNull(type) otherwise.
 */
fun serializerByKTypeImpl(module: kotlinx.serialization.modules.SerializersModule, type: kotlin.reflect.KType, failOnMissingTypeArgSerializer: Boolean): kotlinx.serialization.KSerializer<Any?>? =
    if (failOnMissingTypeArgSerializer) module.serializer(type) else module.serializerOrNull(type)

/** R8's outlined sp builder under the recovered name TextUnits: sp(n) is n.sp as a packed TextUnit. */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = j0.e_2.w(value)
}
