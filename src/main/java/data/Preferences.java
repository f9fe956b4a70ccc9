package data;

/**
 * The app preferences AppHolder keeps a slot for; nothing built reads or writes them yet.
 */
public final class Preferences {
}
