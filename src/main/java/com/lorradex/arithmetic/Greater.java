/*
 * Tests whether a left value is greater than a right number and returns the answer as a boxed
 * Boolean. The public greaterThan takes the left operand as Object. It accepts the four numeric
 * wrappers plus Short and Byte, and also a numeric String, which it parses to float. The value is
 * then passed to the private overload for its primitive type, which unboxes the right operand and
 * compares with > after Java's binary numeric promotion. Unsupported left or right types raise
 * UnsupportedOperationException.
 */
package com.lorradex.arithmetic;

import com.lorradex.ua.CommonHelpers;

public class Greater {

    /**
     * Int left operand. The result is a boxed Boolean typed as Object, for example 5 against Long
     * 3 gives Boolean.TRUE.
     */
    private static Object greaterThan(int i1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (i1 > ((Number) right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (i1 > ((Number) right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (i1 > ((Number) right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (i1 > ((Number) right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Long left operand. Against Float or Double the long is converted first, so precision lost in
     * that conversion can turn a strict inequality into false.
     */
    private static Object greaterThan(long l1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (l1 > ((Number) right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (l1 > ((Number) right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (l1 > ((Number) right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (l1 > ((Number) right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Float left operand. Any comparison with NaN on either side returns false.
     */
    private static Object greaterThan(float f1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (f1 > ((Number) right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (f1 > ((Number) right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (f1 > ((Number) right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (f1 > ((Number) right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Double left operand. Every branch compares as doubles.
     */
    private static Object greaterThan(double d1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (d1 > ((Number) right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (d1 > ((Number) right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (d1 > ((Number) right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (d1 > ((Number) right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    // A String left operand is parsed as a float before comparing.
    public static Object greaterThan(Object left, Number right){
        // Short and Byte lefts are read through Number.intValue and handled as ints.
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return greaterThan(((Number) left).intValue(), right);
        } else if (left instanceof Long) {
            // The unboxing cast cannot fail here because the instanceof test just matched.
            long l1 = (Long) left;
            return greaterThan(l1, right);
        } else if (left instanceof Float) {
            float f1 = (Float) left;
            return greaterThan(f1, right);
        } else if (left instanceof Double) {
            double d1 = (Double) left;
            return greaterThan(d1, right);
        } else if (left instanceof String) {
            try {
                // The text "2.5" becomes 2.5f, and "NaN" parses, which then makes every comparison
                // false. Digit strings beyond float precision round: "16777217" becomes 16777216f,
                // so greaterThan("16777217", 16777216) returns false.
                float f1 = Float.parseFloat((String) left);
                return greaterThan(f1, right);
            } catch (NumberFormatException e) {
                // An unparseable string is reported as UnsupportedOperationException, with the
                // class name joined directly to the message text.
                throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
            }
        } else {
            // Covers other left types such as Character or BigDecimal. A null left has no class,
            // so getClass throws NullPointerException before this exception is built.
            throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
        }
    }
}
