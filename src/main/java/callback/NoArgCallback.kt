package callback

/**
 * An action run with no argument; what it returns is up to the action.
 */
interface NoArgCallback : () -> Any
