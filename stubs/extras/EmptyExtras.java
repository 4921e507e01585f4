package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Bridge: CreationExtras.Empty under the recovered name. */
public final class EmptyExtras {
    private EmptyExtras() {}

    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;
}
