// Stand-in for the Google Mobile Ads SDK's AbstractAdViewAdapter (mediation adapter base):
// a type only; the stand-in runs no mediation.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
