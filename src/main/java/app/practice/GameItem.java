/*
 * Immutable value holder for one game tile: display text, an emoji, a Compose vector icon, a route
 * string and two colors stored as longs. equals, hashCode and toString all use the same seven
 * fields, so two items built from equal values compare equal and hash alike.
 */
package app.practice;

import m4.HashCombinerList;
import s4.InstanceFactory;

public final class GameItem {
    public final long color1;
    public final long color2;
    public final String emoji;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String route;
    public final String subtitle;
    public final String title;

    public GameItem(String title, String subtitle, String emoji, androidx.compose.ui.graphics.vector.ImageVector icon, String route, long color1, long color2) {
        this.title = title;
        this.subtitle = subtitle;
        this.emoji = emoji;
        this.icon = icon;
        this.route = route;
        this.color1 = color1;
        this.color2 = color2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameItem)) {
            return false;
        }
        GameItem gameItem = (GameItem) obj;
        // Strings and the icon use equals, while the two colors go through i1.u_2.c; the && chain
        // stops at the first field that differs.
        return this.title.equals(gameItem.title) && this.subtitle.equals(gameItem.subtitle) && this.emoji.equals(gameItem.emoji) && this.icon.equals(gameItem.icon) && this.route.equals(gameItem.route) && i1.u_2.c(this.color1, gameItem.color1) && i1.u_2.c(this.color2, gameItem.color2);
    }

    public final int hashCode() {
        // Fields are folded in constructor order, title first, with 31 passed at each step,
        // matching the order equals checks them.
        int textHash = com.google.android.gms.internal.ads.e_2.u(com.google.android.gms.internal.ads.e_2.u(this.title.hashCode() * 31, 31, this.subtitle), 31, this.emoji);
        int routeHash = com.google.android.gms.internal.ads.e_2.u((this.icon.hashCode() + textHash) * 31, 31, this.route);
        int ignored = i1.u_2.j;
        int colorHash = HashCombinerList.combineLong(routeHash, this.color1, 31);
        // color2 is added last, with no further multiply.
        return Long.hashCode(this.color2) + colorHash;
    }

    public final String toString() {
        // Both colors are turned into text first via i1.u_2.i; the result reads GameItem(title=…,
        // subtitle=…, emoji=…, icon=…, route=…, color1=…, color2=…).
        String color1Text = i1.u_2.i(this.color1);
        String color2Text = i1.u_2.i(this.color2);
        StringBuilder builder = HashCombinerList.buildLabel("GameItem(title=", this.title, ", subtitle=", this.subtitle, ", emoji=");
        builder.append(this.emoji);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", route=");
        InstanceFactory.appendFields(builder, this.route, ", color1=", color1Text, ", color2=");
        return InstanceFactory.finishString(builder, color2Text, ")");
    }
}
