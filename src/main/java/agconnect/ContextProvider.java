/*
 * Base type supplying an Android context and a string identifier.
 */
package agconnect;

import android.content.Context;

public abstract class ContextProvider {
    public abstract Context getContext();

    public abstract String getIdentifier();
}
