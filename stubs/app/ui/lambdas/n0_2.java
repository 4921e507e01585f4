package app.ui.lambdas;

import app.legal.LegalDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for R8's merged lambda class n0_2 with only the kind the legal documents list creates:
 * kind 25 opens the captured document by its id.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class n0_2 implements Function0 {
    public final int kind;
    public final Function1 onOpen;
    public final Object value;

    public n0_2(int kind, Function1 onOpen, Object value) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind != 25) {
            throw new IllegalStateException("n0_2 kind " + kind + " is not part of the build");
        }
        onOpen.invoke(((LegalDocument) value).id);
        return Unit.INSTANCE;
    }
}
