/*
 * Builds and runs an alert dialog whose content and buttons are described by a DialogController.
 * The constructor resolves the theme and creates the controller around this dialog and its window.
 * The values the controller holds when onCreate runs decide what is shown: onCreate inflates the
 * controller's layout, finds the panels, and shows or hides each part. It then adjusts dividers,
 * spacers, list padding and scroll indicators to match what ended up visible. Key events go to the
 * scroll view first, and setTitle keeps the controller and any title view already found in step.
 */
package app.dialog;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import graphics.ViewAnimators;
import handlers.ButtonClickListener;

import java.util.WeakHashMap;

public final class AlertDialogImpl extends AppCompatDialog implements DialogInterface {
   /**
    * Holds the dialog's content settings and, after onCreate, the views found in the layout. The
    * key handlers and setTitle read from it as well.
    */
   public final DialogController controller;

   public AlertDialogImpl(ContextThemeWrapper context, int themeResId) {
      // The theme is resolved before the superclass constructor runs, and the controller is then
      // built with getContext() and this dialog's window.
      super(context, resolveDialogTheme(context, themeResId));
      this.controller = new DialogController(this.getContext(), this, this.getWindow());
   }

   /**
    * Example: 0x7F100005 shifted right by 24 bits is 0x7F, and 127 >= 1, so the value is returned
    * unchanged. An argument of 0 shifts to 0, so the theme attribute is looked up instead.
    */
   public static int resolveDialogTheme(Context context, int resid) {
      // A full resource id (package byte set) is used as-is, otherwise the theme attribute is resolved
      if ((resid >>> 24 & 255) >= 1) {
         return resid;
      } else {
         TypedValue outValue = new TypedValue();
         // Passing true makes resolveAttribute follow references, so resourceId holds a final
         // resource id rather than an attribute reference.
         context.getTheme().resolveAttribute(2130903091, outValue, true);
         return outValue.resourceId;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // super.onCreate runs first. The content view is set next because every findViewById below
      // needs the inflated layout.
      super.onCreate(savedInstanceState);
      this.controller.dialog.setContentView(this.controller.layoutResId);
      DialogController c = this.controller;
      Window window = c.window;
      // The layout must contain every id that is looked up below without a null check. Only
      // messageView, the spacers, the divider, and the top and bottom indicator views are checked
      // for null.
      View parentPanel = window.findViewById(2131296855);
      View topPanel = parentPanel.findViewById(2131297039);
      View contentPanel = parentPanel.findViewById(2131296465);
      View buttonPanel = parentPanel.findViewById(2131296426);
      View customPanel = (ViewGroup)parentPanel.findViewById(2131296475);
      // Passing 131072 as both value and mask sets those flag bits and leaves every other window
      // flag unchanged.
      window.setFlags(131072, 131072);
      // The custom panel is hidden before its children are read. Its visibility is read again
      // later to decide whether scroll indicators are set.
      customPanel.setVisibility(8);
      View customTopPanel = customPanel.findViewById(2131297039);
      View customContentPanel = customPanel.findViewById(2131296465);
      View customButtonPanel = customPanel.findViewById(2131296426);
      // Each panel used from here on comes from resolveGroup, called with the custom panel's child
      // first and the parent panel's child second.
      ViewGroup _topPanel = DialogController.resolveGroup(customTopPanel, topPanel);
      ViewGroup _contentPanel = DialogController.resolveGroup(customContentPanel, contentPanel);
      ViewGroup _buttonPanel = DialogController.resolveGroup(customButtonPanel, buttonPanel);
      // The scroll view is stored on the controller because onKeyDown and onKeyUp use it; focus
      // and nested scrolling are turned off on it.
      c.scrollView = (NestedScrollView)window.findViewById(2131296912);
      c.scrollView.setFocusable(false);
      c.scrollView.setNestedScrollingEnabled(false);
      c.messageView = (TextView)_contentPanel.findViewById(android.R.id.message);
      // With no message text, the message view is dropped. If a list view exists, it takes the
      // scroll view's place in the parent at the same index, filling both dimensions (-1 is
      // MATCH_PARENT); otherwise the whole content panel is hidden.
      if (c.messageView != null) {
         if (c.message != null) {
            c.messageView.setText(c.message);
         } else {
            c.messageView.setVisibility(8);
            c.scrollView.removeView(c.messageView);
            if (c.listView != null) {
               ViewGroup parent = (ViewGroup)c.scrollView.getParent();
               int index = parent.indexOfChild(c.scrollView);
               parent.removeViewAt(index);
               parent.addView(c.listView, index, new ViewGroup.LayoutParams(-1, -1));
            } else {
               _contentPanel.setVisibility(8);
            }
         }
      }

      // Bit mask of the visible buttons: 1 positive, 2 negative, 4 neutral
      int visibleButtons;
      // The positive button assigns visibleButtons instead of OR-ing into it, so it must be
      // handled first; the negative and neutral steps then add bits 2 and 4. All three buttons
      // share one click handler.
      c.positiveButton = (Button)_buttonPanel.findViewById(android.R.id.button1);
      ButtonClickListener buttonHandler = c.buttonHandler;
      c.positiveButton.setOnClickListener(buttonHandler);
      // TextUtils.isEmpty is true for both null and zero-length text, so either one hides the
      // button.
      if (TextUtils.isEmpty(c.positiveButtonText)) {
         c.positiveButton.setVisibility(8);
         visibleButtons = 0;
      } else {
         c.positiveButton.setText(c.positiveButtonText);
         c.positiveButton.setVisibility(0);
         visibleButtons = 1;
      }

      c.negativeButton = (Button)_buttonPanel.findViewById(android.R.id.button2);
      c.negativeButton.setOnClickListener(buttonHandler);
      if (TextUtils.isEmpty(c.negativeButtonText)) {
         c.negativeButton.setVisibility(8);
      } else {
         c.negativeButton.setText(c.negativeButtonText);
         c.negativeButton.setVisibility(0);
         visibleButtons |= 2;
      }

      c.neutralButton = (Button)_buttonPanel.findViewById(android.R.id.button3);
      c.neutralButton.setOnClickListener(buttonHandler);
      if (TextUtils.isEmpty(c.neutralButtonText)) {
         c.neutralButton.setVisibility(8);
      } else {
         c.neutralButton.setText(c.neutralButtonText);
         c.neutralButton.setVisibility(0);
         visibleButtons |= 4;
      }

      TypedValue outValue = new TypedValue();
      // Any non-zero data in the resolved theme attribute turns on centring of a lone button.
      c.context.getTheme().resolveAttribute(2130903089, outValue, true);
      boolean centerSingleButton;
      if (outValue.data != 0) {
         centerSingleButton = true;
      } else {
         centerSingleButton = false;
      }

      if (centerSingleButton) {
         Button button;
         LinearLayout.LayoutParams buttonParams;
         // Centring applies only when exactly one button is visible, that is when the mask is 1, 2
         // or 4. With the positive and neutral buttons visible the mask is 5, no branch matches,
         // and the layouts are left unchanged. A lone button gets gravity 1 (CENTER_HORIZONTAL)
         // and weight 0.5.
         if (visibleButtons == 1) {
            button = c.positiveButton;
            buttonParams = (LinearLayout.LayoutParams)button.getLayoutParams();
            buttonParams.gravity = 1;
            buttonParams.weight = 0.5F;
            button.setLayoutParams(buttonParams);
         } else if (visibleButtons == 2) {
            button = c.negativeButton;
            buttonParams = (LinearLayout.LayoutParams)button.getLayoutParams();
            buttonParams.gravity = 1;
            buttonParams.weight = 0.5F;
            button.setLayoutParams(buttonParams);
         } else if (visibleButtons == 4) {
            button = c.neutralButton;
            buttonParams = (LinearLayout.LayoutParams)button.getLayoutParams();
            buttonParams.gravity = 1;
            buttonParams.weight = 0.5F;
            button.setLayoutParams(buttonParams);
         }
      }

      // A mask of 0 means no button has text, so the whole button panel is hidden. That visibility
      // is what hasButtonPanel reads below.
      if (visibleButtons == 0) {
         _buttonPanel.setVisibility(8);
      }

      // A custom title view is inserted at index 0 of the top panel, full width and wrap-content
      // height (-1, -2), and the standard title template is hidden in its place.
      if (c.customView != null) {
         ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -2);
         _topPanel.addView(c.customView, 0, lp);
         View titleTemplate = window.findViewById(2131297034);
         titleTemplate.setVisibility(8);
      } else {
         c.iconView = (ImageView)window.findViewById(android.R.id.icon);
         // The title shows only when it has text and showTitle is set. Without an icon, the title
         // view takes over the icon view's padding before the icon is hidden.
         if (!TextUtils.isEmpty(c.title) && c.showTitle) {
            c.titleView = (TextView)window.findViewById(2131296360);
            c.titleView.setText(c.title);
            if (c.icon != null) {
               c.iconView.setImageDrawable(c.icon);
            } else {
               c.titleView.setPadding(c.iconView.getPaddingLeft(), c.iconView.getPaddingTop(), c.iconView.getPaddingRight(), c.iconView.getPaddingBottom());
               c.iconView.setVisibility(8);
            }
         } else {
            // With no title to show, the title template, the icon and the entire top panel are
            // hidden, which makes hasTopPanel false.
            window.findViewById(2131297034).setVisibility(8);
            c.iconView.setVisibility(8);
            _topPanel.setVisibility(8);
         }
      }

      boolean hasCustomPanel;
      if (customPanel.getVisibility() != 8) {
         hasCustomPanel = true;
      } else {
         hasCustomPanel = false;
      }

      boolean hasTopPanel;
      if (_topPanel != null && _topPanel.getVisibility() != 8) {
         hasTopPanel = true;
      } else {
         hasTopPanel = false;
      }

      boolean hasButtonPanel;
      if (_buttonPanel.getVisibility() != 8) {
         hasButtonPanel = true;
      } else {
         hasButtonPanel = false;
      }

      // Without a button panel, an optional spacer in the content panel is made visible if the
      // layout has one.
      if (!hasButtonPanel) {
         View spacer = _contentPanel.findViewById(2131297015);
         if (spacer != null) {
            spacer.setVisibility(0);
         }
      }

      // With a top panel, the scroll view clips to its padding, and the divider is shown only when
      // there is a message or a list view.
      if (hasTopPanel) {
         if (c.scrollView != null) {
            c.scrollView.setClipToPadding(true);
         }

         View divider2 = null;
         if (c.message != null || c.listView != null) {
            divider2 = _topPanel.findViewById(2131297032);
         }

         if (divider2 != null) {
            divider2.setVisibility(0);
         }
      } else {
         // Without a top panel, a different optional spacer in the content panel is shown instead.
         View _spacer = _contentPanel.findViewById(2131297016);
         if (_spacer != null) {
            _spacer.setVisibility(0);
         }
      }

      if (c.listView != null) {
         // List padding changes only when the top panel or the button panel is missing. For each
         // missing side, the list's own padding is replaced by its v or w value. For example, with
         // no top panel but with buttons, the bottom padding is kept and only the top one is
         // swapped.
         if (!hasButtonPanel || !hasTopPanel) {
            boolean paddingTop = hasTopPanel;
            boolean paddingBottom = hasButtonPanel;
            int l = c.listView.getPaddingLeft();
            int t = paddingTop ? c.listView.getPaddingTop() : c.listView.v;
            int r = c.listView.getPaddingRight();
            int b = paddingBottom ? c.listView.getPaddingBottom() : c.listView.w;
            c.listView.setPadding(l, t, r, b);
         }
      }

      if (!hasCustomPanel) {
         // Indicators go on the list view if there is one, otherwise on the scroll view.
         View content2 = c.listView != null ? c.listView : c.scrollView;
         if (content2 != null) {
            // Scroll indicators: 1 for the top edge, 2 for the bottom edge
            int indicators = (hasButtonPanel ? 2 : 0) | (hasTopPanel ? 1 : 0);
            View top = window.findViewById(2131296911);
            View bottom = window.findViewById(2131296910);
            WeakHashMap weakHashMap = ViewAnimators.a;
            // Mask 3 limits the change to the top and bottom bits. With both panels visible,
            // indicators is 3; with only the button panel, it is 2. The top and bottom views are
            // then removed from the content panel if they exist.
            ViewCompat.setScrollIndicators(content2, indicators, 3);
            if (top != null) {
               _contentPanel.removeView(top);
            }

            if (bottom != null) {
               _contentPanel.removeView(bottom);
            }
         }
      }

      if (c.listView != null) {
         ListAdapter adapter = c.listAdapter;
         if (adapter != null) {
            c.listView.setAdapter(adapter);
            int checkedItem = c.checkedItem;
            // A checkedItem of -1 or lower means nothing is preselected; otherwise that item is
            // checked and scrolled into view.
            if (checkedItem > -1) {
               c.listView.setItemChecked(checkedItem, true);
               c.listView.setSelection(checkedItem);
            }
         }
      }
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // The scroll view gets the key event first, so keys it consumes, such as arrow scrolling,
      // never reach the default handling. Before onCreate scrollView is null, and every event goes
      // straight to super.
      return this.controller.scrollView != null && this.controller.scrollView.executeKeyEvent(event) ? true : super.onKeyDown(keyCode, event);
   }

   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent event) {
      // Key releases take the same path as key presses, so both halves of a key event reach the
      // scroll view.
      return this.controller.scrollView != null && this.controller.scrollView.executeKeyEvent(event) ? true : super.onKeyUp(keyCode, event);
   }

   @Override
   public final void setTitle(CharSequence title) {
      super.setTitle(title);
      // The title is stored in the controller so a later onCreate can show it. If titleView has
      // not been found yet, only the stored value changes.
      this.controller.title = title;
      if (this.controller.titleView != null) {
         this.controller.titleView.setText(title);
      }

   }
}
