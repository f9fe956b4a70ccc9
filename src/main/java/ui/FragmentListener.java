package ui;

/** Listens to one fragment entry (it names the entry in its toString). */
public interface FragmentListener {
}
