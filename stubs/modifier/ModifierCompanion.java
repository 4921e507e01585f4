package modifier;

import androidx.compose.ui.Modifier;

/** Bridge: Modifier.Companion under the recovered name modifier.ModifierCompanion, as ui.ModifierCompanion. */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final Modifier INSTANCE = Modifier.Companion;
}
