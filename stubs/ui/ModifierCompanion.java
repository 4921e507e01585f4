package ui;

import androidx.compose.ui.Modifier;

/** Bridge: Modifier.Companion (the empty modifier a chain starts from) under the recovered name ui.ModifierCompanion. */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final Modifier INSTANCE = Modifier.Companion;
}
