/*
 * Tests two boxed numbers for numeric equality across wrapper types and returns a primitive
 * boolean. The public equalTo unboxes the left operand by wrapper class and calls the private
 * overload for that primitive type. That overload unboxes the right operand and compares with ==,
 * after Java's binary numeric promotion. As a result Integer 3, Long 3L and Double 3.0 all compare
 * equal, unlike Object.equals across wrappers. Unsupported Number subclasses on either side raise
 * UnsupportedOperationException.
 */
package com.lorradex.arithmetic;

import com.lorradex.ua.CommonHelpers;

public class Equal {


    /**
     * Short and Byte lefts are read through intValue, so Short 5 and Byte 5 reach the same int
     * overload and compare equal to Integer 5.
     */
    public static boolean equalTo(Number left, Number right){
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return equalTo(left.intValue(), right);
        } else if (left instanceof Long) {
            return equalTo(left.longValue(), right);
        } else if (left instanceof Float) {
            return equalTo(left.floatValue(), right);
        } else if (left instanceof Double) {
            return equalTo(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(left,"This type of addition operation is not supported"));
        }
    }

    /**
     * Int left operand. Against a float, the int is first converted to float and can round.
     * 16777217 becomes 16777216f, so equalTo(16777217, 16777216f) returns true.
     */
    private static boolean equalTo(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (left == ( right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (left == ( right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (left == ( right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (left == ( right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Long left operand. Against a Float or Double the long is converted to that type, so large
     * longs that differ only in low bits can compare equal.
     */
    private static boolean equalTo(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (left == ( right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (left == ( right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (left == ( right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (left == ( right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Float left operand. Against a Double the float is widened, and 0.1f widened is not the same
     * double as 0.1, so that pair compares false. NaN never equals anything, itself included.
     */
    private static boolean equalTo(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (left == ( right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (left == ( right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (left == ( right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (left == ( right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Double left operand. Every branch compares as doubles, so any int or long right is converted
     * before the == test.
     */
    private static boolean equalTo(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return (left == ( right).intValue()) ? true : false;
        } else if (right instanceof Long) {
            return (left == ( right).longValue()) ? true : false;
        } else if (right instanceof Float) {
            return (left == ( right).floatValue()) ? true : false;
        } else if (right instanceof Double) {
            return (left == ( right).doubleValue()) ? true : false;
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }
}
