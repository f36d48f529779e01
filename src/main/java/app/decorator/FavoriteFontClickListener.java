/*
 * Marks a font as the favourite when clicked. The font id is saved under FAV_FONT in the
 * activity's private preferences and becomes the activity's selectedPosition. The adapter's s is
 * then called for both the previous and the new position.
 */
package app.decorator;

import android.content.Context;
import android.view.View;

import com.dorrolor.love.romance.sms.fancy.TextDecoratorActionActivity;
import com.dorrolor.love.romance.sms.fancy.TextDecoratorAdapter;

public final class FavoriteFontClickListener implements View.OnClickListener {
    public final TextDecoratorAdapter fontPicker;
    public final int fontId;

    @Override
    public final void onClick(View view) {
        TextDecoratorAdapter textDecoratorAdapter = this.fontPicker;
        TextDecoratorActionActivity activity = textDecoratorAdapter.activity;
        activity.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).edit().putInt("FAV_FONT", this.fontId).apply();
        // The old position is read before it is overwritten, so both rows can be passed to s.
        int previousPosition = activity.selectedPosition;
        activity.selectedPosition = this.fontId;
        textDecoratorAdapter.s(previousPosition);
        textDecoratorAdapter.s(this.fontId);
    }

    public FavoriteFontClickListener(TextDecoratorAdapter textDecoratorAdapter, int tempId) {
        super();
        this.fontPicker = textDecoratorAdapter;
        this.fontId = tempId;
    }
}
