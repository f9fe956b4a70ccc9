// Stand-in for androidx.viewbinding:viewbinding (Google's repository only, not served here):
// the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
