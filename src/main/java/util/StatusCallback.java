package util;

/**
 * A role the relay takes under this name; nothing calls a member of it.
 */
public interface StatusCallback {
}
