/*
 * Wraps an int as a value object with shared constants for zero through four; equality and hashing
 * go by the value alone, so a freshly built instance equals the matching constant.
 */
package agconnect;

import java.util.Arrays;

public final class StepCode {
    public static final StepCode ZERO = new StepCode(0);
    public static final StepCode ONE = new StepCode(1);
    public static final StepCode TWO = new StepCode(2);
    public static final StepCode THREE = new StepCode(3);
    public static final StepCode FOUR = new StepCode(4);
    public final int value;

    public StepCode(int v) {
        this.value = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison rejects other types.
        if (obj != null && StepCode.class == obj.getClass()) {
            return this.value == ((StepCode) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Yields 31 plus value, e.g. value 2 gives 33, keeping it consistent with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }
}
