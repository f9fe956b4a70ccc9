/*
 * Empty holder for the ad module's xml resource ids; declares nothing.
 */
package com.hx.ad;

public final class R$xml {}
