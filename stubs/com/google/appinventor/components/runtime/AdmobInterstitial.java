// Stand-in for the AdMob interstitial ad component: there is no ad service here. LoadAd fires
// AdLoaded at once, and ShowAd only logs that the ad unit was shown.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class AdmobInterstitial extends AndroidComponent {
  private String adUnitId = "";

  public AdmobInterstitial(ComponentContainer container) {
    super(container);
  }

  public void AdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void ShowAd() {
    Log.i("AdmobInterstitial", "shown: " + adUnitId);
  }
}
