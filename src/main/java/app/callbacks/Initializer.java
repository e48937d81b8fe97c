/*
 * A Function1 whose only effect is on kind 0, where it stores the received value in
 * AdState.interAdPair. Every kind returns Unit.
 */
package app.callbacks;

import app.navigation.support.AdState;

import com.welsavel.adsmanager.advanced.InterAdPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The small callbacks handed to the ad and remote-config calls, by kind. Kind 0 keeps the scan
 * interstitial that IntentHelper.loadScanInterstitial loaded. The other kinds (2, 3, 5: after the
 * created and scanned screens' ads; 9, 10: after the splash ad; 11: the start-up config fetch)
 * have nothing more to do.
 */
public final class Initializer implements Function1<Object, Unit> {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object obj) {
        if (kind == 0) {
            // The cast expects an InterAdPair; a value of another type throws ClassCastException.
            AdState.interAdPair = (InterAdPair) obj;
        }
        return Unit.INSTANCE;
    }
}
