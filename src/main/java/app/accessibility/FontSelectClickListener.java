/*
 * Click handler for one font row. It saves the row's index as FAV_FONT, makes it the service's
 * selectedFont, and calls the adapter's s with both the old and the new index.
 */
package app.accessibility;

import android.content.Context;
import android.view.View;

import com.dorrolor.love.romance.sms.fancy.accessibility.FloatingService;
import com.dorrolor.love.romance.sms.fancy.accessibility.FontAdapter;

public final class FontSelectClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final Context context;
    public final int fontIndex;

    public FontSelectClickListener(FontAdapter fontAdapter, Context context, int fontIndex) {
        this.adapter = fontAdapter;
        this.context = context;
        this.fontIndex = fontIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int previous;
        FontAdapter fontAdapter = this.adapter;
        Context context = this.context;
        context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).edit().putInt("FAV_FONT", this.fontIndex).apply();
        FloatingService floatingService = fontAdapter.service;
        // The old index is read before it is overwritten; switching from 2 to 5 calls s(2) and
        // then s(5).
        previous = floatingService.selectedFont;
        floatingService.selectedFont = this.fontIndex;
        fontAdapter.s(previous);
        fontAdapter.s(this.fontIndex);
    }
}
