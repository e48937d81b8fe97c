/*
 * Turns a view click into a dialog dismissal: every click closes the dialog handed to the
 * constructor, whichever view was clicked.
 */
package handlers;

import android.content.DialogInterface;
import android.view.View;

/**
 * Click listener of the alert dialog's buttons: each of them closes the dialog.
 */
public final class ButtonClickListener implements View.OnClickListener {
   public final DialogInterface dialog;

   public ButtonClickListener(DialogInterface dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
