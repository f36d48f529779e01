package androidx.recyclerview.widget;

import android.view.View;

/**
 * Alias of androidx.recyclerview.widget.RecyclerView.ViewHolder under the second dictionary's
 * obfuscated name (the holders of the messages bundle's adapters).
 */
public class j1_2 extends RecyclerView.ViewHolder {
    public j1_2(View itemView) {
        super(itemView);
    }
}
