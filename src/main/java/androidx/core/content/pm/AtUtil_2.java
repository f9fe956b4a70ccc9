/*
 * Static wrappers around the ShortcutInfo.Builder constructor and several of its setters. A caller
 * creates a builder from a context and an id, then sets its activity, categories, disabled
 * message, extras, icon, long label or rank one call at a time. The setters return nothing, so the
 * caller keeps its own reference to the builder.
 */
package androidx.core.content.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

import java.util.Set;

public abstract class AtUtil_2 {
    /**
     * The string becomes the shortcut's id, which ShortcutInfo.Builder rejects when empty.
     */
    public static ShortcutInfo.Builder DeltaMask(Context context, String str) {
        return new ShortcutInfo.Builder(context, str);
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void NetCall() {
    }

    public static void b(ShortcutInfo.Builder builder, ComponentName componentName) {
        builder.setActivity(componentName);
    }

    public static void f(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }

    public static void k(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setDisabledMessage(charSequence);
    }

    public static void d(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }

    public static void c(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void e(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }

    public static void a(ShortcutInfo.Builder builder, int i) {
        builder.setRank(i);
    }
}
