package z1;

public interface Marker {
}
