/*
 * Runs a menu screen whose buttons send the user onward. clickListener makes this activity the
 * listener for all eleven buttons, so every tap goes through onClick, and onClick acts only when
 * isSingleClick allows it. Each button then starts another activity, opens a browser page, shares
 * the app, shows a rating bottom sheet, or closes this screen. Closing by the back or scan button
 * plays a slide animation chosen by layout direction. The scan-image button instead hands the
 * caller an OK result carrying the gallary_scan extra. Hilt is hooked in at construction, through
 * a lazily created component holder and through a wrapped ViewModel factory.
 */
package com.syneza.qrscannerapp1.ui.activities;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Pair;

import databinding.ActivityNavigationBinding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.dialog.ActivityInjector;

import app.scan.callbacks.ActivityNavigationInflater;

import app.util.AppActionsKt;
import app.util.LogUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.sheets.RatingBarBottomSheetFragment;

import app.util2.DialogHelper;

import java.util.Objects;

/**
 * Side-menu screen. Each button either opens another screen, opens a link or sheet, or closes this
 * one. Implements GeneratedComponentManager so injected dependencies are reachable through
 * generatedComponent().
 */
public final class NavigationActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Must stay volatile for the double-checked creation in generatedComponent(). Without it, another
     * thread could see a non-null holder whose fields are not yet written.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only by generatedComponent to serialize creation of componentManager; being
     * final, every thread locks the same object.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Passes the layout inflater to BaseActivity. It registers the ActivityInjector in the
     * constructor because context-available listeners must be added before the activity's creation
     * callbacks run to be invoked at all.
     */
    public NavigationActivity() {
        super(ActivityNavigationInflater.INSTANCE);
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    // Creates the component holder once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Read into a local after the block; by now the field has been set either here or by
        // whichever thread won the lock.
        ActivityComponentManager activityComponentHolder = this.componentManager;
        return activityComponentHolder.generatedComponent();
    }

    @Override
    public final void clickListener() {
        // getBinding can return null, and then no button is wired and the screen ignores taps. All
        // buttons share this activity as listener, so onClick tells them apart by comparing the
        // tapped view with each binding field.
        ActivityNavigationBinding binding = (ActivityNavigationBinding) getBinding();
        if (binding != null) {
            binding.backButton.setOnClickListener(this);
            binding.primaryLinkButton.setOnClickListener(this);
            binding.secondaryLinkButton.setOnClickListener(this);
            binding.rateButton.setOnClickListener(this);
            binding.shareButton.setOnClickListener(this);
            binding.settingsButton.setOnClickListener(this);
            binding.historyButton.setOnClickListener(this);
            binding.favouritesButton.setOnClickListener(this);
            binding.createButton.setOnClickListener(this);
            binding.scanImageButton.setOnClickListener(this);
            binding.scanButton.setOnClickListener(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to Hilt's DefaultViewModelFactories, and the factory it
        // builds on top of that base is what ViewModelProvider uses for this activity.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public final void initData() {
        ActivityNavigationBinding binding = (ActivityNavigationBinding) getBinding();
        if (binding != null) {
            // Pushes the top bar clear of the status bar through BaseActivity's statusBarMargin;
            // skipped when the binding or the bar is null.
            CardView cardView = binding.topBar;
            if (cardView != null) {
                statusBarMargin(cardView);
            }
        }
    }

    @Override
    public final void onBackPress() {
        Pair animations;
        // finish comes first and the transition override right after it, so the chosen pair
        // replaces the default exit animation for this close.
        finish();
        // Slide direction follows the layout direction.
        if (AppActionsKt.isRtl(this)) {
            // In a right-to-left layout the pair is slide_in_left with slide_out_right;
            // left-to-right gets the mirror, slide_in_right with slide_out_left.
            animations = new Pair(Integer.valueOf(R.anim.slide_in_left), Integer.valueOf(R.anim.slide_out_right));
        } else {
            animations = new Pair(Integer.valueOf(R.anim.slide_in_right), Integer.valueOf(R.anim.slide_out_left));
        }
        // The Pair holds boxed Integers, which are unwrapped through Number into the int resource
        // ids that overridePendingTransition takes.
        overridePendingTransition(((Number) animations.getFirst()).intValue(), ((Number) animations.getSecond()).intValue());
    }

    /**
     * Intentionally empty; this screen's setup lives in initData and clickListener.
     */
    @Override
    public final void initViews() {
    }

    public void onClick(View view) {
        // A tap is dropped when isSingleClick returns false or when the binding is null.
        if (AppActionsKt.isSingleClick(this)) {
            ActivityNavigationBinding binding = (ActivityNavigationBinding) getBinding();
            if (binding != null) {
                if (Objects.equals(view, binding.backButton)) {
                    onBackPress();
                } else if (Objects.equals(view, binding.primaryLinkButton)) {
                    // Opens a fixed policy page in the browser; the secondary button does the same
                    // with a second page.
                    AppActionsKt.openInBrowser(this, "https://policies.example/first/home");
                } else if (Objects.equals(view, binding.secondaryLinkButton)) {
                    AppActionsKt.openInBrowser(this, "https://policies.example/second/home");
                } else if (Objects.equals(view, binding.shareButton)) {
                    AppActionsKt.shareApp(this);
                } else if (Objects.equals(view, binding.settingsButton)) {
                    // Settings, history, favourites, create, scan image and scan each log a
                    // first-open event with a button-specific name before acting.
                    LogUtils.logFirstOpenEvent(this, "fo_drawer_settings_press");
                    startActivity(new Intent(this, SettingActivity.class));
                } else if (Objects.equals(view, binding.historyButton)) {
                    LogUtils.logFirstOpenEvent(this, "fo_drawer_history_press");
                    // Extras are built as key/value pairs and copied into the intent by runtime
                    // type. Only Integer, String, Boolean, Float, Double and Long values are
                    // written; any other type is skipped. Here the single pair is is_favourite
                    // with false, so only the Boolean branch runs and HistoryActivity receives
                    // is_favourite=false.
                    Pair[] extras = new Pair[1];
                    extras[0] = new Pair("is_favourite", Boolean.FALSE);
                    Intent intent = new Intent(this, HistoryActivity.class);
                    for (Pair pair : extras) {
                        String str = (String) pair.getFirst();
                        Object value = pair.getSecond();
                        if (value instanceof Integer) {
                            intent.putExtra(str, ((Number) value).intValue());
                        } else if (value instanceof String) {
                            intent.putExtra(str, (String) value);
                        } else if (value instanceof Boolean) {
                            intent.putExtra(str, ((Boolean) value).booleanValue());
                        } else if (value instanceof Float) {
                            intent.putExtra(str, ((Number) value).floatValue());
                        } else if (value instanceof Double) {
                            intent.putExtra(str, ((Number) value).doubleValue());
                        } else if (value instanceof Long) {
                            intent.putExtra(str, ((Number) value).longValue());
                        }
                    }
                    startActivity(intent);
                } else if (Objects.equals(view, binding.favouritesButton)) {
                    LogUtils.logFirstOpenEvent(this, "fo_drawer_favorite_press");
                    // Same HistoryActivity and same copying loop as the history button; the only
                    // difference is is_favourite=true.
                    Pair[] extras2 = new Pair[1];
                    extras2[0] = new Pair("is_favourite", Boolean.TRUE);
                    Intent intent2 = new Intent(this, HistoryActivity.class);
                    for (Pair pair2 : extras2) {
                        String str2 = (String) pair2.getFirst();
                        Object value2 = pair2.getSecond();
                        if (value2 instanceof Integer) {
                            intent2.putExtra(str2, ((Number) value2).intValue());
                        } else if (value2 instanceof String) {
                            intent2.putExtra(str2, (String) value2);
                        } else if (value2 instanceof Boolean) {
                            intent2.putExtra(str2, ((Boolean) value2).booleanValue());
                        } else if (value2 instanceof Float) {
                            intent2.putExtra(str2, ((Number) value2).floatValue());
                        } else if (value2 instanceof Double) {
                            intent2.putExtra(str2, ((Number) value2).doubleValue());
                        } else if (value2 instanceof Long) {
                            intent2.putExtra(str2, ((Number) value2).longValue());
                        }
                    }
                    startActivity(intent2);
                } else if (Objects.equals(view, binding.createButton)) {
                    LogUtils.logFirstOpenEvent(this, "fo_drawer_create_press");
                    startActivity(new Intent(this, CreateBarcodeQrCodeActivity.class));
                } else if (Objects.equals(view, binding.scanImageButton)) {
                    LogUtils.logFirstOpenEvent(this, "fo_drawer_scan_image_press");
                    // Unlike the other buttons, this one answers the caller: it sets RESULT_OK
                    // (-1) with gallary_scan=true, then finishes without the slide animation that
                    // onBackPress plays.
                    Intent intent3 = new Intent();
                    intent3.putExtra("gallary_scan", true);
                    setResult(-1, intent3);
                    finish();
                } else if (Objects.equals(view, binding.scanButton)) {
                    LogUtils.logFirstOpenEvent(this, "fo_drawer_scan_press");
                    // The scan button only closes this screen through onBackPress, so no result is
                    // set for the caller here.
                    onBackPress();
                } else if (Objects.equals(view, binding.rateButton)) {
                    // The rating sheet is shown through DialogHelper on the support fragment
                    // manager under the tag Rate Sheet; SettingActivity shows the same sheet with
                    // the same tag.
                    RatingBarBottomSheetFragment bottomSheet = new RatingBarBottomSheetFragment();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    DialogHelper.showDialog(bottomSheet, supportFragmentManager, "Rate Sheet");
                }
            }
        }
    }
}
