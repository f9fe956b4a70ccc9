/*
 * Extends pblv and keeps the IdCallback passed at construction.
 */
package security;

import ms.bz.bd.c.Pgl.pblv;

public final class ConfigImpl extends pblv {

    public final pblv.pgla callback;

    public ConfigImpl(IdCallback callback) {
        this.callback = callback;
    }
}
