package ui;

/** One fragment entry a FragmentListener is attached to. */
public class FragmentEntry {
}
