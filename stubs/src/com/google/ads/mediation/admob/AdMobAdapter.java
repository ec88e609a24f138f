/* Stand-in for the Google Mobile Ads SDK, which no registry serves: only what the app calls. */
package com.google.ads.mediation.admob;

/** Names the AdMob network for a request's extras bundle. */
public class AdMobAdapter {
}
