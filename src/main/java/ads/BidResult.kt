package ads

/** A won bid is the GDT native ad the adapter keeps with its price (ad.bridge.RewardAdapter). */
typealias BidResult = ad.bridge.RewardAdapter
