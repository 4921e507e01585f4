package app.reflect

import java.lang.reflect.Method

object SuppressedMethods {
    // Throwable.addSuppressed(Throwable), or null when the runtime lacks it.
    @JvmField
    val addSuppressed: Method?

    init {
        val methods = Throwable::class.java.methods
        // The match needs exactly one Throwable parameter, so any other overload with the same
        // name is skipped.
        addSuppressed = methods.find {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        // Result is not kept.
        methods.find { it.name == "getSuppressed" }
    }
}
