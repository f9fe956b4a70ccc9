// Stand-in for the Kuaishou (KS) ad SDK, which no registry serves: only the members the aggregator
// calls.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
}
