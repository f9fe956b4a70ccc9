/*
 * Lets a key parser look up an attribute's id from its name, and the attribute's data type from
 * its id, both through TypedValues.AttributesType.
 */
package androidx.constraintlayout.core.motion.parse;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class AtUtil_2 implements KeyParser.Ids, KeyParser.DataType {
    @Override
    public int get(int i) {
        return TypedValues.AttributesType.getType(i);
    }

    @Override
    public int get(String str) {
        return TypedValues.AttributesType.getId(str);
    }
}
