/*
 * Decides where the app goes after the splash screen. initData reads the onboarding and
 * returning-user flags from shared preferences and checks whether the active network reports
 * internet. It sets connectionState to 8 if so or 2 if not, then calls initSplashAd. That method
 * requests a splash interstitial ad with load and fail actions, and starts a SplashTimer whose
 * task carries the connection state and is posted after one second. openNextScreen sends a user
 * who has not finished onboarding to the language screen and anyone else to the main scan screen.
 */
package com.syneza.qrscannerapp1.ui.splash;

import kotlin.Pair;

import app.ads.AdType;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.view.View;

import app.ui.callbacks.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

import com.welsavel.adsmanager.advanced.InterAdsManagerKt;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.appLang.AppLanguagesActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import databinding.ActivitySplashBinding;

import listeners.AdFailedListener;
import listeners.TickListener;

import network.NetworkHelper;

import reporting.ErrorReporter;

import app.splash.SplashActions;
import app.splash.SplashAdCallback;
import app.splash.SplashBindingInflater;

import timeout.TimeoutRunnable;

import timer.SplashTimer;

import app.util.LogUtils;

public final class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    public static final int DEFAULT_FLAG = 0;
    public SplashTimer splashTimer;
    public boolean onBoardingDone;
    /**
     * Starts at 8, the same value initData assigns when the network reports internet.
     */
    public int connectionState = 8;
    public boolean returningUser;

    @Override
    public void initData() {
        this.onBoardingDone = ((SharedPreferences) LogUtils.getPrefs(this).sharedPreferences).getBoolean("onBoarding", false);
        SharedPreferences _sp = (SharedPreferences) LogUtils.getPrefs(this).sharedPreferences;
        this.returningUser = _sp.getBoolean("returning_user", false);
        this.connectionState = 3;
        ConnectivityManager _connectivityManager = new NetworkHelper(this).connectivityManager;
        // With no active network or no capabilities, the null result falls to the offline branch
        // below.
        NetworkCapabilities _capabilities = _connectivityManager.getNetworkCapabilities(_connectivityManager.getActiveNetwork());
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        if ((_capabilities != null) && (_capabilities.hasCapability(12))) {
            this.connectionState = 8;
        } else {
            // Offline case: the state becomes 2 and only here the version label is filled in; the
            // binding is null-checked first.
            this.connectionState = 2;
            ActivitySplashBinding _binding = getBinding();
            if (_binding != null) _binding.tvAppVersion.setText("1.1.1");
        }
        initSplashAd();
    }

    private void initSplashAd() {
        SplashActions _adLoadedAction = new SplashActions(this,0);
        SplashActions _adFailedAction = new SplashActions(this,2);

        // Exceptions and errors from the ad request are only reported, so the timer below starts
        // whether or not the request could be made.
        try {
            InterAdsManagerKt.loadInterstitialAd(this,AdType.SPLASH_INTER_AD,(Function1) new CallbackDispatcher(_adLoadedAction,1),new AdFailedListener(_adFailedAction,0),null);
        } catch (Exception e) {
            ErrorReporter.report();
        } catch (Error e) {
            ErrorReporter.report();
        }
        SplashTimer _timer = new SplashTimer(new TickListener(8),new SplashAdCallback(this,0));
        int currentState = this.connectionState;
        // The connection state is copied now, so a later change to connectionState does not reach
        // this task.
        TimeoutRunnable _timedTask = new TimeoutRunnable(currentState,_timer);
        // The task is stored on the timer before being posted with a one-second delay on the
        // timer's handler.
        _timer.task = _timedTask;
        ((Handler) _timer.handler).postDelayed(_timedTask,1000L);
        this.splashTimer = _timer;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View view) {}

    public void openNextScreen() {
        if (!this.onBoardingDone) {
            Intent _intentLanguages = new Intent(this,AppLanguagesActivity.class);
            // The single pair goes through a type switch that picks the matching putExtra
            // overload; Boolean.TRUE takes the Boolean branch, so the language screen gets
            // onboarding=true.
            Pair[] _pairsArray = new Pair[1];
            _pairsArray[0] = new Pair("onboarding",Boolean.TRUE);
            Pair _pair = _pairsArray[0];
            String _key = (String) _pair.getFirst();
            Object _value = _pair.getSecond();
            if (_value instanceof Integer) {
                _intentLanguages.putExtra(_key,((Number) _value).intValue());
            } else if (_value instanceof String) {
                _intentLanguages.putExtra(_key,(String) _value);
            } else if (_value instanceof Boolean) {
                _intentLanguages.putExtra(_key,((Boolean) _value).booleanValue());
            } else if (_value instanceof Float) {
                _intentLanguages.putExtra(_key,((Number) _value).floatValue());
            } else if (_value instanceof Double) {
                _intentLanguages.putExtra(_key,((Number) _value).doubleValue());
            } else if (_value instanceof Long) {
                _intentLanguages.putExtra(_key,((Number) _value).longValue());
            }
            startActivity(_intentLanguages);
            // Both branches finish, so back from the next screen does not return to the splash.
            finish();
        } else {
            Intent _intentMain = new Intent(this,MainScanActivity.class);
            startActivity(_intentMain);
            finish();
        }
    }

    /**
     * Empty, so a back press handled through this hook does nothing here.
     */
    @Override
    public void onBackPress() {
    }

    @Override
    public void clickListener() {

    }

    /**
     * Hands BaseActivity the inflater that builds ActivitySplashBinding.
     */
    public SplashActivity() {super(SplashBindingInflater.INFLATE_BINDING);}
}
