package td;

/** Bridge: kotlinx.serialization.internal.StringSerializer under the recovered name td.m1_2; a is its instance, b its descriptor. */
public final class m1_2 {
    private m1_2() {}

    public static final kotlinx.serialization.KSerializer<String> a = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    public static final kotlinx.serialization.descriptors.SerialDescriptor b = a.getDescriptor();
}
