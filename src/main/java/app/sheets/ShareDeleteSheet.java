/*
 * Bottom sheet of item actions (edit, share, delete, rename, CSV and text export) that reports the
 * chosen action as a DialogType through a callback. Constructor flags decide which of two view
 * groups show and whether delete asks for confirmation. onViewBound applies that visibility and
 * routes every option's click here; onClick maps the tapped view to a DialogType, logs some
 * presses, and hands off to dispatchAction.
 */
package app.sheets;

import app.databinding.ShareDeleteSheetBinding;

import android.content.Context;
import android.view.View;

import app.util.AppActionsKt;
import app.util.LogUtils;
import app.export.BaseBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import enums.DialogType;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDeleteSheet extends BaseBottomSheet implements View.OnClickListener {
    /**
     * When true, a delete tap yields DeleteConfirmation instead of Delete; the no-argument
     * constructor defaults it to true.
     */
    public boolean confirmDelete;
    /**
     * Receives each chosen action; it is null after the no-argument constructor, and then a choice
     * only leads to the V() call.
     */
    public Function1<? super DialogType, Unit> callback;

    public boolean showGroupOne;
    public boolean showGroupTwo;

    public ShareDeleteSheet(boolean groupOne, boolean groupTwo, boolean confirmDelete, Function1<? super DialogType, Unit> callback) {
        // Runs the no-argument constructor first so the inflater is passed up, then overwrites its
        // confirmDelete default with the given flag.
        this();
        this.callback = callback;
        this.showGroupOne = groupOne;
        this.showGroupTwo = groupTwo;
        this.confirmDelete = confirmDelete;
    }

    public ShareDeleteSheet() {
        super(ShareDeleteSheetInflater.inflater);
        this.confirmDelete = true;
    }

    @Override
    public final void onViewBound() {
        ShareDeleteSheetBinding binding = (ShareDeleteSheetBinding) this.viewBinding;
        if (binding != null) {
            // Each group is shown when its flag is true and set to GONE otherwise, so with the
            // no-argument constructor both stay hidden.
            int groupOneVisibility = showGroupOne ? View.VISIBLE : View.GONE;
            binding.groupOne.setVisibility(groupOneVisibility);
            int groupTwoVisibility = showGroupTwo ? View.VISIBLE : View.GONE;
            binding.groupTwo.setVisibility(groupTwoVisibility);
        }

        ShareDeleteSheetBinding binding1 = (ShareDeleteSheetBinding) this.viewBinding;
        if (binding1 != null) {
            binding1.shareOption.setOnClickListener(this); // Share
            binding1.deleteOption.setOnClickListener(this); // Delete
            binding1.editOption.setOnClickListener(this); // Edit
            binding1.renameOption.setOnClickListener(this); // Rename
            binding1.shareAsCsvOption.setOnClickListener(this); // Share as csv
            binding1.shareAsTextOption.setOnClickListener(this); // Share as plain text
        }
    }

    public final void dispatchAction(DialogType dialogType) {
        if (callback != null) {
            callback.invoke(dialogType);
        }
        // V() runs after the callback, whether or not a callback is set.
        V();
    }

    @Override
    public final void onClick(View view) {
        Context context = i();
        // A click is dropped only when a context is available and isSingleClick returns false;
        // with no context the click is still handled.
        if (context != null && !AppActionsKt.isSingleClick(context)) {
            return;
        }

        ShareDeleteSheetBinding binding = (ShareDeleteSheetBinding) this.viewBinding;
        if (binding != null) {
            // Views are matched against the binding fields; a view matching none of the six
            // options does nothing. Edit and rename log nothing, while share, delete and both
            // exports log an event before dispatching.
            if (Intrinsics.areEqual(view, binding.editOption)) {
                dispatchAction(DialogType.Edit);
            } else if (Intrinsics.areEqual(view, binding.shareOption)) {
                Context ctx = i();
                if (ctx != null) {
                    LogUtils.logFirstOpenEvent(ctx, "fo_3dot_share_press");
                }
                dispatchAction(DialogType.Share);
            } else if (Intrinsics.areEqual(view, binding.deleteOption)) {
                Context ctx = i();
                if (ctx != null) {
                    LogUtils.logFirstOpenEvent(ctx, "fo_3dot_delete_press");
                }

                // Example: a sheet built with confirmDelete false sends Delete at once, while the
                // default true sends DeleteConfirmation.
                if (confirmDelete)
                    dispatchAction(DialogType.DeleteConfirmation);
                else
                    dispatchAction(DialogType.Delete);

            } else if (Intrinsics.areEqual(view, binding.renameOption)) {
                dispatchAction(DialogType.Rename);
            } else if (Intrinsics.areEqual(view, binding.shareAsCsvOption)) {
                Context ctx = i();
                if (ctx != null) {
                    LogUtils.logFirstOpenEvent(ctx, "fo_3dot_export_csv_press");
                }
                dispatchAction(DialogType.ShareAsCsv);
            } else if (Intrinsics.areEqual(view, binding.shareAsTextOption)) {
                Context ctx = i();
                if (ctx != null) {
                    LogUtils.logFirstOpenEvent(ctx, "fo_3dot_export_txt_press");
                }
                dispatchAction(DialogType.ShareAsText);
            }
        }
    }
}
