/*
 * Contract exposing a context, identifier, string lookup and step code.
 */
package agconnect;

import android.content.Context;

public interface IdentifierProvider {
    Context getContext();

    String getIdentifier();

    String lookup(String str);

    StepCode stepCode();
}
