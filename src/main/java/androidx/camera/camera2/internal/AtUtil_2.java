/*
 * Declares an empty abstract type with no members, which cannot be instantiated directly.
 */
package androidx.camera.camera2.internal;

public abstract class AtUtil_2 {}
