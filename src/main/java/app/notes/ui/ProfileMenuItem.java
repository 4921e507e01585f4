/*
 * Immutable value holding a title, subtitle and icon, with equality, hashing and text form all
 * built from those same three fields.
 */
package app.notes.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ProfileMenuItem {

    public final ImageVector icon;

    public final String subtitle;

    public final String title;

    public ProfileMenuItem(String title, String subtitle, ImageVector icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileMenuItem)) {
            return false;
        }
        ProfileMenuItem profileMenuItem = (ProfileMenuItem) obj;
        // All three fields must match for true; a null title, subtitle or icon on this object
        // throws NullPointerException here.
        if (!this.title.equals(profileMenuItem.title) || !this.subtitle.equals(profileMenuItem.subtitle) || !this.icon.equals(profileMenuItem.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields as equals, so equal items give equal hash codes; a null
        // field throws here too.
        return this.icon.hashCode() + com.google.android.gms.internal.ads.e_2.u(this.title.hashCode() * 31, 31, this.subtitle);
    }

    @Override
    public final String toString() {
        // Produces text such as ProfileMenuItem(title=Home, subtitle=Main, icon=...), with the
        // icon in its own toString form.
        StringBuilder sb = new StringBuilder("ProfileMenuItem(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
