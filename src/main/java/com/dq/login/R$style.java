/*
 * Declares an empty final class; it has no members to reference.
 */
package com.dq.login;

public final class R$style {
}
