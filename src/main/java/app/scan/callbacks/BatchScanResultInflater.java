/*
 * Inflates the batch scan result layout from a LayoutInflater and binds each required view into an
 * ActivityBatchScanResultBinding, including a nested ContentBinding for the included no-data
 * screen. Lookups run in a fixed order through ViewLookup.findChildView, and each one is nested
 * inside the success of the one before, so the first missing view stops the chain. The id being
 * looked up is kept in a variable so the failure path can name it. Top-level misses read that name
 * from the root's resources and misses inside the no-data screen from that screen's resources. Any
 * miss ends in a NullPointerException carrying the resource name; success returns a fully
 * populated binding.
 */
package app.scan.callbacks;

import app.databinding.ActivityBatchScanResultBinding;
import app.databinding.ContentBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.util.ViewLookup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


public final class BatchScanResultInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance that holds no per-call state; arity is 1 because invoke takes just the
     * LayoutInflater, and the owner, name and signature describe
     * ActivityBatchScanResultBinding.inflate as the referenced function.
     */
    public static final BatchScanResultInflater INSTANCE = new BatchScanResultInflater(1, ActivityBatchScanResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityBatchScanResultBinding;", 0);

    /**
     * Only passes its arguments to FunctionReferenceImpl, which stores them as the reference's
     * metadata; invoke reads none of them.
     */
    public BatchScanResultInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object $this$viewBinding) {
        // The argument arrives as Object through Function1, so it is cast first; a value that is
        // not a LayoutInflater fails here with ClassCastException, and null is rejected by the
        // check below under the name p0.
        LayoutInflater p0 = (LayoutInflater) $this$viewBinding;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and not attached, so the caller decides where the returned root
        // goes; the root is then searched for every required child.
        View inflate = p0.inflate(2131492894, null, false);
        // i always holds the id of the top-level view being looked up, so whichever lookup fails,
        // the code after the labelled block names exactly that view.
        int i = 2131296534;
        EditText etSearch = (EditText) ViewLookup.findChildView(inflate, i);
        // Leaving this block reports the top-level view whose id is in i as missing
        missingView:
        {
            if (etSearch != null) {
                i = 2131296609;
                Group gEditBar = (Group) ViewLookup.findChildView(inflate, i);
                if (gEditBar != null) {
                    i = 2131296615;
                    Group gSearchBar = (Group) ViewLookup.findChildView(inflate, i);
                    if (gSearchBar != null) {
                        i = 2131296616;
                        Group gToolbar = (Group) ViewLookup.findChildView(inflate, i);
                        if (gToolbar != null) {
                            i = 2131296617;
                            Group gActionBar = (Group) ViewLookup.findChildView(inflate, i);
                            if (gActionBar != null) {
                                i = 2131296655;
                                ImageView ivBack = (ImageView) ViewLookup.findChildView(inflate, i);
                                if (ivBack != null) {
                                    i = 2131296682;
                                    ImageView ivClearText = (ImageView) ViewLookup.findChildView(inflate, i);
                                    if (ivClearText != null) {
                                        i = 2131296662;
                                        ImageView ivDelete = (ImageView) ViewLookup.findChildView(inflate, i);
                                        if (ivDelete != null) {
                                            i = 2131296668;
                                            ImageView ivEdit = (ImageView) ViewLookup.findChildView(inflate, i);
                                            if (ivEdit != null) {
                                                i = 2131296673;
                                                ImageView ivSearch = (ImageView) ViewLookup.findChildView(inflate, i);
                                                if (ivSearch != null) {
                                                    i = 2131296675;
                                                    MaterialCheckBox ivSelectAll = (MaterialCheckBox) ViewLookup.findChildView(inflate, i);
                                                    if (ivSelectAll != null) {
                                                        // The root itself is the main container, so it needs
                                                        // no lookup; a root of another type throws
                                                        // ClassCastException here, and it is passed to the
                                                        // binding twice.
                                                        ConstraintLayout llMainContainer = (ConstraintLayout) inflate;
                                                        i = 2131296821;
                                                        // Taken as a plain View because its own children are
                                                        // checked next, and it is cast to ConstraintLayout
                                                        // only when the nested binding is built.
                                                        View noDataScreen = ViewLookup.findChildView(inflate, i);
                                                        if (noDataScreen != null) {
                                                            // Children of the included no-data screen are looked up inside it
                                                            int childId = 2131296263;
                                                            // Each inner check uses childId rather than i, so a
                                                            // miss here reports an id from inside the included
                                                            // screen rather than the screen itself; only
                                                            // noDataChild is kept, and the other three are
                                                            // checked for presence alone.
                                                            if ((TextView) ViewLookup.findChildView(noDataScreen, childId) != null) {
                                                                childId = 2131296386;
                                                                View noDataChild = ViewLookup.findChildView(noDataScreen, childId);
                                                                if (noDataChild != null) {
                                                                    childId = 2131296605;
                                                                    if ((Group) ViewLookup.findChildView(noDataScreen, childId) != null) {
                                                                        childId = 2131296700;
                                                                        if ((ImageView) ViewLookup.findChildView(noDataScreen, childId) != null) {
                                                                            childId = 2131297072;
                                                                            if ((TextView) ViewLookup.findChildView(noDataScreen, childId) != null) {
                                                                                // The nested binding wraps the included screen's
                                                                                // root and its one retained child, and it goes into
                                                                                // the outer binding as a single argument.
                                                                                ContentBinding bind = new ContentBinding((ConstraintLayout) noDataScreen, noDataChild, 0);
                                                                                i = 2131296894;
                                                                                RecyclerView rvBatchScanList = (RecyclerView) ViewLookup.findChildView(inflate, i);
                                                                                if (rvBatchScanList != null) {
                                                                                    i = 2131297035;
                                                                                    CardView scanBtn = (CardView) ViewLookup.findChildView(inflate, i);
                                                                                    if (scanBtn != null) {
                                                                                        i = 2131297065;
                                                                                        TextView tvDelete = (TextView) ViewLookup.findChildView(inflate, i);
                                                                                        if (tvDelete != null) {
                                                                                            i = 2131297080;
                                                                                            TextView tvScanCountBatch = (TextView) ViewLookup.findChildView(inflate, i);
                                                                                            if (tvScanCountBatch != null) {
                                                                                                // Argument order must match the binding's
                                                                                                // constructor; llMainContainer appears twice, once
                                                                                                // as the root and once as the container field.
                                                                                                ActivityBatchScanResultBinding binding = new ActivityBatchScanResultBinding(llMainContainer, etSearch, gEditBar, gSearchBar, gToolbar, gActionBar, ivBack, ivClearText, ivDelete, ivEdit, ivSearch, ivSelectAll, llMainContainer, bind, rvBatchScanList, scanBtn, tvDelete, tvScanCountBatch);
                                                                                                return binding;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reached only when one of the four views after the
                                                                                // no-data screen is missing; breaking out skips the
                                                                                // inner throw, so the outer one reports i, which
                                                                                // holds that view's id.
                                                                                break missingView;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when one of the five checks inside the
                                                            // no-data screen fails; the name comes from that
                                                            // screen's resources using childId.
                                                            String resourceName = noDataScreen.getResources().getResourceName(childId);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by leaving the labelled block, either through a failed top-level lookup before
        // the no-data checks or through the break above; for example, if ivSearch is missing, i
        // still holds the id set just before that lookup, and its name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
