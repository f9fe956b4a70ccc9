/*
 * Declares an empty final class with no members, so nothing resolves through it.
 */
package com.dq.login;

public final class R$drawable {
}
