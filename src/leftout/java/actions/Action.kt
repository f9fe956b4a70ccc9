package actions

/**
 * A unit of work run with no argument; what it returns is up to the task.
 */
interface Action : () -> Any
