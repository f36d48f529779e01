/*
 * Routes a click to one of two actions chosen by the integer code given at construction. Code 0
 * treats the target as an ExitBottomSheetFragment: it tells the sheet's listener to start a video,
 * then dismisses the sheet. Any other code treats the target as a PasswordToggle and switches its
 * text field between masked and plain text.
 */
package app.quotes;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import textfield.PasswordToggle;

public final class ActionClickListener implements View.OnClickListener {
 public final int action;
 public final Object target;

 public ActionClickListener(int action, Object target) {
  this.action = action;
  this.target = target;
 }

 @Override
 public final void onClick(View v) {
  // The target is cast differently for each action, so a code paired with the wrong kind of target
  // fails with a ClassCastException when the click happens.
  switch (this.action) {
   case 0: {
    ExitBottomSheetFragment sheet = (ExitBottomSheetFragment) this.target;

    // The host callback runs before dismiss is called on the sheet.
    sheet.listener.onWatchVideo();
    sheet.dismiss();

    break;
   }
   default: {
    PasswordToggle toggle = (PasswordToggle) this.target;

    TextView editText = toggle.editText;
    if (editText != null) {
       // Switch between hidden and plain text while keeping the cursor position
       int selectionEnd = editText.getSelectionEnd();
       boolean b = toggle.editText != null && toggle.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
       if (b) {
        toggle.editText.setTransformationMethod(null);
       } else {
        toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
       }
       // A negative end means there is no selection, and it is skipped because setSelection
       // rejects an index outside the text.
       if (selectionEnd >= 0) {
        toggle.editText.setSelection(selectionEnd);
       }
       // refresh runs last, after the new transformation method is in place, so the toggle sees
       // the final state.
       toggle.refresh();
      }

    break;
   }
  }
 }
}
