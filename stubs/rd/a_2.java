package rd;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Bridge: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder's element(name, descriptor) (annotations and optional at their defaults) under the recovered name. */
public final class a_2 {
    private a_2() {}

    public static void a(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, kotlin.collections.CollectionsKt.emptyList(), false);
    }
}
