package callback

/** The logo screen's selection handler: called with the picked bitmap (or null) and the logo index. */
typealias SelectionCallback = (Any?, Int) -> Any?
