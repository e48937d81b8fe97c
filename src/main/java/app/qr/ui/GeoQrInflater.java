/*
 * Produces a GeoQrBinding from the activity_geo_qr layout. INSTANCE serves as a one-argument
 * Kotlin function from LayoutInflater to binding. invoke inflates the layout detached and checks
 * 14 view ids in a fixed order through X3_2.a, including a Google Maps MapView. It returns a
 * binding of the root plus eight views, or throws naming the first id that was null.
 */
package app.qr.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.databinding.GeoQrBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GeoQrInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The metadata names owner GeoQrBinding and member inflate for Kotlin reflection; invoke does
     * the work without consulting it.
     */
    public static final GeoQrInflater INSTANCE = new GeoQrInflater(1, GeoQrBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityGeoQrBinding;", 0);

    public GeoQrInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Inflates the layout and binds its views; throws naming the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the caller must attach the returned root.
        View rootView = layoutInflater.inflate(R.layout.activity_geo_qr, null, false);
        // id tracks the view about to be checked. If btnCreate and etAddress exist but etQeuryLAT
        // is missing, id still holds R.id.etQeuryLAT when the throw is reached.
        int id = R.id.btnCreate;
        TextView btnCreate = (TextView) X3_2.a(rootView, R.id.btnCreate);
        if (btnCreate != null) {
            id = R.id.etAddress;
            EditText etAddress = (EditText) X3_2.a(rootView, R.id.etAddress);
            if (etAddress != null) {
                id = R.id.etQeuryLAT;
                EditText etQeuryLAT = (EditText) X3_2.a(rootView, R.id.etQeuryLAT);
                if (etQeuryLAT != null) {
                    id = R.id.etQeuryLONG;
                    EditText etQeuryLONG = (EditText) X3_2.a(rootView, R.id.etQeuryLONG);
                    if (etQeuryLONG != null) {
                        id = R.id.flBack;
                        FrameLayout flBack = (FrameLayout) X3_2.a(rootView, R.id.flBack);
                        if (flBack != null) {
                            id = R.id.ivEventDescription;
                            ImageView ivEventDescription = (ImageView) X3_2.a(rootView, R.id.ivEventDescription);
                            if (ivEventDescription != null) {
                                // The root is cast after six views pass. A non-ConstraintLayout
                                // root throws ClassCastException before the map check runs.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                id = R.id.map;
                                // The MapView under R.id.map must exist and be a MapView, but it
                                // is not passed to the binding. Code that needs it has to reach it
                                // another way, such as through the root.
                                if (((MapView) X3_2.a(rootView, R.id.map)) != null) {
                                    id = R.id.mainScroll;
                                    // mainScroll and textView15, textView16, textView40 and
                                    // textView502 are likewise only null-checked and not kept.
                                    if (((ScrollView) X3_2.a(rootView, R.id.mainScroll)) != null) {
                                        id = R.id.mainView;
                                        CardView mainView = (CardView) X3_2.a(rootView, R.id.mainView);
                                        if (mainView != null) {
                                            id = R.id.textView15;
                                            if (((TextView) X3_2.a(rootView, R.id.textView15)) != null) {
                                                id = R.id.textView16;
                                                if (((TextView) X3_2.a(rootView, R.id.textView16)) != null) {
                                                    id = R.id.textView40;
                                                    if (((TextView) X3_2.a(rootView, R.id.textView40)) != null) {
                                                        id = R.id.textView502;
                                                        if (((TextView) X3_2.a(rootView, R.id.textView502)) != null) {
                                                            id = R.id.tvCorner;
                                                            // tvCorner is kept as a plain View with no cast, so
                                                            // any widget class under that id passes.
                                                            View tvCorner = X3_2.a(rootView, R.id.tvCorner);
                                                            if (tvCorner != null) {
                                                                // The root comes first, then the eight kept views in
                                                                // the order they were checked.
                                                                return new GeoQrBinding(rootLayout, btnCreate, etAddress, etQeuryLAT, etQeuryLONG, flBack, ivEventDescription, mainView, tvCorner);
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
        }
        // The failing id becomes its package:type/entry resource name in the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
