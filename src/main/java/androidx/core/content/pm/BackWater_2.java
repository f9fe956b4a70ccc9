/*
 * Static wrappers that add dynamic shortcuts through ShortcutManager and set the content MIME
 * types an input field declares in its EditorInfo.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public abstract class BackWater_2 {
    public static void ZenleTo(ShortcutManager shortcutManager, List list) {
        shortcutManager.addDynamicShortcuts(list);
    }

    public static void KtlUtils(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }
}
