// Stand-in for the ad service's full-screen ad: the app only declares a field of this type.
package com.google.android.gms.ads;

public class InterstitialAd {
}
