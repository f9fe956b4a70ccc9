/*
 * Empty resource holder class with no members.
 */
package com.dq.app;

public final class R$color {
}
