/*
 * Declares an empty final class with no fields or methods to look up.
 */
package com.dq.login;

public final class R$anim {
}
