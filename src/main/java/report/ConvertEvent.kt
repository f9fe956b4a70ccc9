package report

/** A convert event (launch, session sync) is the kind-15 role of MultiRoleHolder. */
typealias ConvertEvent = misc.MultiRoleHolder
