/*
 * Declares an empty final class with no members to look up.
 */
package com.dq.vip;

public final class R$dimen {
}
