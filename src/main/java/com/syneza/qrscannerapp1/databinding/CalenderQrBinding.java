/*
 * Holds the calendar-event form's views, assigning each constructor argument to one or two fields.
 * The four date and time labels each get two names, and adContainer is the one field the class
 * finds itself, by id under rootView.
 */
package com.syneza.qrscannerapp1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syneza.qrscannerapp1.R;

/**
 * Views of activity_callender_qr, as CalendarQrInflater finds them.
 *
 * The date/time pickers store start values in dateText/timeText and end values in startDate/startTime
 * (CalenderQrActivity), and their listeners write startDateView ... endTimeView after those field
 * names; so startDateView is the end-date label, endDateView the start-date label, and likewise for times.
 */
public final class CalenderQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnCreate;
    public final FrameLayout btnBack;
    public final CardView topBar;
    public final EditText etSummary;
    public final EditText etLocation;
    public final EditText etDescription;
    public final TextView tvStartDate;
    public final TextView tvStartTime;
    public final TextView tvEndDate;
    public final TextView tvEndTime;
    public final TextView startDateView;
    public final TextView endDateView;
    public final TextView startTimeView;
    public final TextView endTimeView;
    public final ScrollView scrollView;
    /** Last view of the form; the focus listener scrolls down to it. */
    public final View bottomView;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    public CalenderQrBinding(ConstraintLayout rootView, TextView btnCreate, ConstraintLayout cardViewEventLocation, EditText etCalDescription, EditText etCalEnd, EditText etCalStart, FrameLayout flBack, ImageView ivEventDescription, ScrollView mainScroll, CardView mainView, TextView textView154, TextView textView4051, TextView textViews52, TextView textViews, View tvCorner, View tvCorner1, View tvCorner2) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.btnBack = flBack;
        this.topBar = mainView;
        // Fields take arguments with other names: etSummary gets etCalStart, etLocation gets
        // etCalEnd, btnBack gets flBack and topBar gets mainView.
        this.etSummary = etCalStart;
        this.etLocation = etCalEnd;
        this.etDescription = etCalDescription;
        // Each label is aliased: tvStartDate and endDateView are textView154, tvStartTime and
        // endTimeView are textView4051, tvEndDate and startDateView are textViews52, and tvEndTime
        // and startTimeView are textViews. Writing through either name changes the same view.
        this.tvStartDate = textView154;
        this.tvStartTime = textView4051;
        this.tvEndDate = textViews52;
        this.tvEndTime = textViews;
        this.startDateView = textViews52;
        this.endDateView = textView154;
        this.startTimeView = textViews;
        this.endTimeView = textView4051;
        // scrollView is the mainScroll argument; bottomView below is tvCorner2.
        this.scrollView = mainScroll;
        this.bottomView = tvCorner2;
        // findViewById searches rootView's tree each time a binding is built, and returns null if
        // no view there has the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
