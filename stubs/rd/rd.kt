// Bridge: rd is the recovered code's name for kotlinx.serialization.descriptors. f_2.o is
// SerialKind.CONTEXTUAL; b is a ClassSerialDescriptorBuilder's annotations; on a SerialDescriptor,
// a() is serialName, g(i) getElementName and i(i) getElementDescriptor.
@file:JvmName("DescriptorsBridge")

package rd

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

object f_2 {
    @JvmField val o: SerialKind = SerialKind.CONTEXTUAL
}

var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) { annotations = value }

fun SerialDescriptor.a(): String = serialName

fun SerialDescriptor.g(index: Int): String = getElementName(index)

fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)
