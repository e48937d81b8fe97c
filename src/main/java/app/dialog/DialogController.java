/*
 * Keeps the state of an alert dialog: the texts, icon and list to show, and the views found in
 * appcompat's material alert layout. buttonHandler is built once, from the dialog, when the
 * controller is made. The view fields start null and stay so until something assigns them.
 * resolveGroup picks which of two panels the dialog uses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import handlers.ButtonClickListener;

/**
 * What AlertDialogImpl shows (texts, icon, list) and the views it finds in its layout.
 */
public final class DialogController {
   public final Context context;
   public final Dialog dialog;
   public final Window window;
   /**
    * Final and set inline, so every controller uses appcompat's material alert layout.
    */
   public final int layoutResId = androidx.appcompat.R.layout.abc_alert_dialog_material;
   public final ButtonClickListener buttonHandler;
   public CharSequence title;
   public CharSequence message;
   public CharSequence positiveButtonText;
   public CharSequence negativeButtonText;
   public CharSequence neutralButtonText;
   public Drawable icon;
   public boolean showTitle = true;
   public View customView;
   public RecycleListView listView;
   public ListAdapter listAdapter;
   /**
    * Starts at -1, below any list position, so no item begins checked.
    */
   public int checkedItem = -1;
   public NestedScrollView scrollView;
   public TextView messageView;
   public TextView titleView;
   public ImageView iconView;
   public Button positiveButton;
   public Button negativeButton;
   public Button neutralButton;

   public DialogController(Context context, Dialog dialog, Window window) {
      this.context = context;
      this.dialog = dialog;
      this.window = window;
      this.buttonHandler = new ButtonClickListener(dialog);
   }

   /** The custom layout's panel wins over the standard one, which then leaves its parent. */
   public static ViewGroup resolveGroup(View custom, View standard) {
      // With no custom panel, the standard one is used as it is and stays in its parent.
      if (custom == null) {
         return (ViewGroup)standard;
      }
      // The standard panel is detached so that only the custom one remains in the layout. A
      // standard panel without a ViewGroup parent is left where it is.
      if (standard != null && standard.getParent() instanceof ViewGroup) {
         ((ViewGroup)standard.getParent()).removeView(standard);
      }
      // Both returns cast, so each throws ClassCastException if the chosen view is not a
      // ViewGroup.
      return (ViewGroup)custom;
   }

   /** List of the dialog; v and w are its top and bottom padding without title or buttons. */
   public static class RecycleListView extends ListView {
      public int v;
      public int w;

      public RecycleListView(Context context) {
         super(context);
      }
   }
}
