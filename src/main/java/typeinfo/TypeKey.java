/*
 * Wraps a reflective Type in Gson's canonical form so it can serve as a lookup key. The
 * constructor computes the canonical type, its raw class and its hash once. Equality uses Gson's
 * structural type comparison, so two separately built but identical parameterized types produce
 * equal keys.
 */
package typeinfo;

import java.lang.reflect.Type;

public final class TypeKey {
    public final int hash;
    public final Type canonicalType;
    public final Class<?> rawType;

    public TypeKey(Type type) {
        // Rejects a null type.
        type.getClass();
        this.canonicalType = com.google.gson.internal.$Gson$Types.canonicalize(type);
        this.rawType = com.google.gson.internal.$Gson$Types.getRawType(this.canonicalType);
        // Caching the hash keeps repeated map lookups from rehashing nested type structures.
        this.hash = this.canonicalType.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof TypeKey) && com.google.gson.internal.$Gson$Types.equals(this.canonicalType, ((TypeKey) obj).canonicalType);
    }

    public final Type getType() {
        return this.canonicalType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(this.canonicalType);
    }
}
