package callback

/**
 * Receives one result (an uploaded image's address, a loaded bitmap, ...); what it returns is up
 * to the receiver.
 */
interface ResultCallback : (Any?) -> Any
