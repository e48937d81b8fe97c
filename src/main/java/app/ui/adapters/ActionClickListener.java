/*
 * Dispatches a click to one of several handlers, chosen by the integer action fixed at
 * construction. Target and payload are untyped, and each branch casts them to the types it
 * expects, so a mismatched trio fails with a ClassCastException at click time. Actions 0 and 1
 * forward a menu or settings entry to the menu adapter's callback, and 2 and 3 pass a row position
 * to a filter handler. Action 4 closes the rating sheet after opening a mail draft or the store
 * page, and every other value advances the onboarding pager or ends onboarding.
 */
package app.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;
import com.syneza.qrscannerapp1.ui.onBoarding.OnBoardingActivity;

import app.databinding.FeedbackBinding;
import databinding.OnBoardingBinding;

import adapters.OnboardingAdapter;

import kotlin.Pair;
import listeners.OnboardingHost;

import menu.CreateMenuItem;
import models.OnboardingItem;

import reporting.ErrorReporter;

import settings.SettingsItem;

import app.sheets.FilterItemClickHandler;
import app.sheets.RatingBarBottomSheetFragment;

import app.util.LogUtils;
import timber.log.Timber;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this listener runs
    public final int action;
    /**
     * Receiver of the click; its expected type depends on action, for example the menu adapter for
     * 0 and 1 or the rating sheet for 4.
     */
    public final Object target;
    /**
     * Data carried into the handler, such as the bound menu item, the view holder whose position
     * is read, or the feedback binding.
     */
    public final Object payload;

    /**
     * The arguments are stored as given; nothing ties action to the types of target and payload,
     * so the caller must pair them the way onClick casts them.
     */
    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((MenuAdapter) target).onItemClick.invoke(((CreateMenuItem) payload).action);
                break;
            case 1:
                ((MenuAdapter) target).onItemClick.invoke(((SettingsItem) payload).title);
                break;
            case 2: {
                // The position is read at click time rather than bind time, so it follows moves in
                // the list; for a holder that is no longer bound, RecyclerView returns NO_POSITION
                // (-1), which is passed on unchanged.
                Integer value = ((RecyclerView.ViewHolder) payload).getBindingAdapterPosition();
                ((FilterItemClickHandler) target).invoke(value);
                break;
            }
            case 3: {
                Integer value = ((RecyclerView.ViewHolder) payload).getBindingAdapterPosition();
                ((FilterItemClickHandler) target).invoke(value);
                break;
            }
            case 4:
                // The text is only compared against two string resources below; the mail body is
                // sent empty.
                String feedbackText = ((FeedbackBinding) payload).etFeedback.getText().toString();
                RatingBarBottomSheetFragment ratingBarBottomSheetFragment = (RatingBarBottomSheetFragment) target;
                Context context = ratingBarBottomSheetFragment.getContext();
                // Without a context, no preference is written and nothing is launched, but the
                // sheet is still dismissed below.
                if (context != null) {
                    // Cleared before either branch, so a pending rating prompt is dropped
                    // whichever way the feedback goes.
                    LogUtils.getPrefs(context).putBoolean("rate_pending", false);

                    // A text matching either string resource opens an e-mail draft, any other the store page
                    if (feedbackText.equals(context.getString(2131886083)) || feedbackText.equals(context.getString(2131886518))) {
                        try {
                            // The draft is tried in three steps: first a fixed mail app package,
                            // then a lighter variant of it, then no package so the system picks
                            // any app for the mail type. Only ActivityNotFoundException moves on
                            // to the next step; other failures are reported.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@feedback.example"});
                            intent.putExtra("android.intent.extra.SUBJECT", context.getString(2131886133) + "  Feedback");
                            intent.putExtra("android.intent.extra.TEXT", "");
                            intent.setType("message/rfc822");
                            intent.setPackage("com.google.android.gm");
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {
                                if (e instanceof ActivityNotFoundException) {
                                    try {
                                        intent.setPackage("com.google.android.gm.lite");
                                        context.startActivity(intent);
                                    } catch (Exception e1) {
                                        if (e1 instanceof ActivityNotFoundException) {
                                            intent.setPackage(null);
                                            // If this last launch also fails, the outer handler
                                            // catches it and reports it.
                                            context.startActivity(intent);
                                        } else {
                                            Timber.Forest.getClass();
                                            ErrorReporter.report();
                                        }
                                    }
                                } else {
                                    Timber.Forest.getClass();
                                    ErrorReporter.report();
                                }
                            }
                        } catch (Exception e) {
                            Timber.Forest.getClass();
                            ErrorReporter.report();
                        }
                    } else {
                        LogUtils.getPrefs(context).putBoolean("rate_pending", false);
                        try {
                            // Store link for a fixed application id, pinned to the store app
                            // package; a failed launch is reported, while anything thrown while
                            // building the intent, including an Error, is dropped silently.
                            Intent marketIntent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://details?id=".concat("qr.scanner.barcodescanner.qrcodescanner.qrcodereader")));
                            marketIntent.setPackage("com.android.vending");
                            try {
                                context.startActivity(marketIntent);
                            } catch (Exception e) {
                                Timber.Forest.getClass();
                                ErrorReporter.report();
                            }
                        } catch (Exception | Error ignored) {
                        }
                    }
                }
                // Runs for every outcome of action 4, including a null context, so the sheet
                // closes in all cases.
                ratingBarBottomSheetFragment.dismiss();
                break;
            default:
                // A null host makes the click a no-op.
                OnboardingHost onboardingHost = ((OnboardingAdapter) target).host;
                if (onboardingHost != null) {
                    OnboardingItem item = (OnboardingItem) payload;
                    // The host must be the onboarding activity; any other host type throws
                    // ClassCastException here.
                    OnBoardingActivity activity = (OnBoardingActivity) onboardingHost;
                    int position = item.position;
                    // Pages 0 and 1 move the pager to the next page, page 2 ends onboarding, and
                    // any other position does nothing.
                    if (position != 0) {
                        if (position != 1) {
                            if (position == 2) {
                                // Onboarding is done: the next start goes from the splash
                                // straight to the main screen.
                                LogUtils.getPrefs(activity).putBoolean("onBoarding", true);
                                // The extra goes through a type dispatch that picks the matching
                                // putExtra overload. With the single pair ("onboarding", TRUE),
                                // the Boolean branch runs, so the premium screen gets a boolean
                                // true; a value of an unlisted type would be skipped silently.
                                Pair[] extras = new Pair[1];
                                Boolean onboarding = Boolean.TRUE;
                                extras[0] = new Pair("onboarding", onboarding);
                                Intent intent = new Intent(activity, PremiumActivity.class);
                                Pair extra = extras[0];
                                String key = (String) extra.getFirst();
                                Object value = extra.getSecond();
                                if (value instanceof Integer) {
                                    intent.putExtra(key, ((Number) value).intValue());
                                } else if (value instanceof String) {
                                    intent.putExtra(key, (String) value);
                                } else if (value instanceof Boolean) {
                                    intent.putExtra(key, ((Boolean) value).booleanValue());
                                } else if (value instanceof Float) {
                                    intent.putExtra(key, ((Number) value).floatValue());
                                } else if (value instanceof Double) {
                                    intent.putExtra(key, ((Number) value).doubleValue());
                                } else if (value instanceof Long) {
                                    intent.putExtra(key, ((Number) value).longValue());
                                }
                                activity.startActivity(intent);
                                // Finishing takes onboarding off the back stack, so going back
                                // from the premium screen does not return here.
                                activity.finish();
                            }
                        } else {
                            OnBoardingBinding binding = activity.getBinding();
                            if (binding != null) {
                                binding.viewPager.setCurrentItem(2);
                            }
                        }
                    } else {
                        OnBoardingBinding binding = activity.getBinding();
                        if (binding != null) {
                            binding.viewPager.setCurrentItem(1);
                        }
                    }
                }
                break;
        }
    }
}
