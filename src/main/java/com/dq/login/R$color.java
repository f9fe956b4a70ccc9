/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.dq.login;

public final class R$color {
}
