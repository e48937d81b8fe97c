/*
 * Inflates the rating sheet layout into a FeedbackBinding, which RatingBarBottomSheetFragment
 * hands to BaseBottomSheet through INFLATOR. invoke inflates without attaching, adds the view to
 * the parent when the flag is set, then looks up nine children in a fixed order. The first one
 * missing aborts with an exception. The binding keeps the root, the done view, three images, the
 * ScaleRatingBar and two text views. rating_text and tv_message_received_title are checked but not
 * kept.
 */
package app.sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.customViews.ratingbar.ScaleRatingBar;

import app.databinding.FeedbackBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RatingBarSheetBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity and the JVM descriptor are Kotlin function-reference metadata naming the
     * referenced inflate method. The invoke code does not consult them.
     */
    public static final RatingBarSheetBindingInflater INFLATOR = new RatingBarSheetBindingInflater(3, FeedbackBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/syneza/qrscannerapp1/databinding/FragmentRatingBarBottomSheetBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) serializable).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing false for attachToRoot makes inflate return the layout root, which is needed for
        // the ConstraintLayout cast in the returned binding.
        View inflate = layoutInflater.inflate(R.layout.fragment_rating_bar_bottom_sheet, viewGroup, false);
        if (booleanValue) {
            // Attaching by hand here means viewGroup must not be null when the flag is true.
            viewGroup.addView(inflate);
        }
        // i always holds the id of the lookup in progress. For instance, a layout lacking the
        // rating bar stops at that check with i equal to R.id.rating_bar, and the exception
        // reports that name.
        int i = R.id.done_button;
        View findChildViewById = X3_2.a(inflate, R.id.done_button);
        if (findChildViewById != null) {
            i = R.id.emoji_image;
            ImageView imageView = (ImageView) X3_2.a(inflate, R.id.emoji_image);
            if (imageView != null) {
                i = R.id.header_bar_image;
                ImageView imageView2 = (ImageView) X3_2.a(inflate, R.id.header_bar_image);
                if (imageView2 != null) {
                    i = R.id.logo;
                    ImageView imageView3 = (ImageView) X3_2.a(inflate, R.id.logo);
                    if (imageView3 != null) {
                        i = R.id.rating_bar;
                        ScaleRatingBar scaleRatingBar = (ScaleRatingBar) X3_2.a(inflate, R.id.rating_bar);
                        if (scaleRatingBar != null) {
                            i = R.id.rating_text;
                            if (((TextView) X3_2.a(inflate, R.id.rating_text)) != null) {
                                i = R.id.title_text;
                                TextView textView = (TextView) X3_2.a(inflate, R.id.title_text);
                                if (textView != null) {
                                    i = R.id.tv_message_received;
                                    TextView textView2 = (TextView) X3_2.a(inflate, R.id.tv_message_received);
                                    if (textView2 != null) {
                                        i = R.id.tv_message_received_title;
                                        if (((TextView) X3_2.a(inflate, R.id.tv_message_received_title)) != null) {
                                            // Arguments run root, done, emoji, header bar, logo,
                                            // rating bar, title, message. They must stay in the
                                            // order FeedbackBinding's constructor expects, because
                                            // several share the ImageView and TextView types and a
                                            // swap would still compile.
                                            return new FeedbackBinding((ConstraintLayout) inflate, findChildViewById, imageView, imageView2, imageView3, scaleRatingBar, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName gives the full resource name of the first missing id, which
        // makes a layout mismatch visible in the crash message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public RatingBarSheetBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
