/*
 * Tests whether a left value is less than a right number and returns the answer as a boxed
 * Boolean. The public lessThan takes the left operand as Object and accepts Integer, Short, Byte,
 * Long, Float, Double or a numeric String, which it parses to float. The unboxed value goes to the
 * private overload for its primitive type. That overload unboxes the right operand and compares
 * with < after Java's binary numeric promotion. Other left or right types raise
 * UnsupportedOperationException.
 */
package com.lorradex.arithmetic;

import com.lorradex.ua.CommonHelpers;

public class Less {

    /**
     * Int left operand. The result is a boxed Boolean typed as Object, for example 2 against
     * Double 2.5 gives Boolean.TRUE.
     */
    private static Object lessThan(int i1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (i1 < ((Number) right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (i1 < ((Number) right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (i1 < ((Number) right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (i1 < ((Number) right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Long left operand. Against Float or Double the long is converted first, so values that
     * differ only below that type's precision compare as not less.
     */
    private static Object lessThan(long l1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (l1 < ((Number) right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (l1 < ((Number) right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (l1 < ((Number) right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (l1 < ((Number) right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Float left operand. A NaN on either side makes every branch return false.
     */
    private static Object lessThan(float f1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (f1 < ((Number) right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (f1 < ((Number) right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (f1 < ((Number) right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (f1 < ((Number) right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Double left operand. Each branch compares as doubles, so int and long rights are converted
     * before the test.
     */
    private static Object lessThan(double d1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (d1 < ((Number) right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (d1 < ((Number) right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (d1 < ((Number) right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (d1 < ((Number) right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    // A String left operand is parsed as a float before comparing.
    public static Object lessThan(Object left, Number right) {
        // Short and Byte lefts go through Number.intValue and are handled by the int overload.
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return lessThan(((Number) left).intValue(), right);
        } else if (left instanceof Long) {
            // The unboxing cast cannot fail because the preceding instanceof test matched.
            long l1 = (Long) left;
            return lessThan(l1, right);
        } else if (left instanceof Float) {
            float f1 = (Float) left;
            return lessThan(f1, right);
        } else if (left instanceof Double) {
            double d1 = (Double) left;
            return lessThan(d1, right);
        } else if (left instanceof String) {
            try {
                // The text "1.5" becomes 1.5f, and lessThan("1.5", 2) returns true. A "NaN" string
                // parses, which then makes the result false against any right value.
                float f1 = Float.parseFloat((String) left);
                return lessThan(f1, right);
            } catch (NumberFormatException e) {
                // A string that Float.parseFloat rejects is rethrown as
                // UnsupportedOperationException, with the class name concatenated straight onto
                // the message text.
                throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
            }
        } else {
            // Covers left types outside the list, such as Character. A null left throws
            // NullPointerException from getClass.
            throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
        }
    }
}
