// Bridge: td is the recovered code's name for kotlinx.serialization.internal. w0_2 is ObjectSerializer
// (b its private annotations), n1_2 TripleSerializer (a, b, c its private element serializers).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
@file:JvmName("InternalSerializersBridge")

package td

import kotlinx.serialization.KSerializer

typealias w0_2 = kotlinx.serialization.internal.ObjectSerializer<*>
typealias n1_2 = kotlinx.serialization.internal.TripleSerializer<*, *, *>

private fun Any.privateField(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

val w0_2.b: List<Annotation> get() = privateField("_annotations") as List<Annotation>
val n1_2.a: KSerializer<*> get() = privateField("aSerializer") as KSerializer<*>
val n1_2.b: KSerializer<*> get() = privateField("bSerializer") as KSerializer<*>
val n1_2.c: KSerializer<*> get() = privateField("cSerializer") as KSerializer<*>
