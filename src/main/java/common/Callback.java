package common;

/** A callback the relays are handed as. */
public interface Callback {
}
