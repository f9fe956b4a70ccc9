// Stand-in for Play services' toString helper (C1.EdgeTag_2): "Name{name=value, ...}" built from the added fields.
package C1;

import java.util.ArrayList;
import java.util.List;

public final class EdgeTag_2 {
    private final Object instance;
    private final List<String> parts = new ArrayList<>();

    public EdgeTag_2(Object instance) {
        this.instance = instance;
    }

    public EdgeTag_2 b(Object value, String name) {
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
    }
}
