// Bridge: pd.c_2 is kotlinx.serialization's PolymorphicSerializer; a is its baseClass.
package pd

import kotlin.reflect.KClass

typealias c_2 = kotlinx.serialization.PolymorphicSerializer<*>

val c_2.a: KClass<*> get() = baseClass
