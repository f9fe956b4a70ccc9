/*
 * Declares an empty final class; no field or method is defined here.
 */
package com.dq.login;

public final class R$id {
}
