/*
 * Declares an empty final class with no fields or methods at all.
 */
package com.dq.login;

public final class R$layout {
}
