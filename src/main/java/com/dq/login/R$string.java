/*
 * Declares an empty final class that carries no fields or methods.
 */
package com.dq.login;

public final class R$string {
}
