package app.quotes;

import android.view.View;

import app.data.CategoryItem;

public final class QuoteClickListener
implements View.OnClickListener
{
    public final QuotesAdapter adapter;
    public final CategoryItem quote;
    public final int position;

    public QuoteClickListener(final QuotesAdapter adapter, final CategoryItem quote, final int position)
    {
        this.adapter = adapter;
        this.quote = quote;
        this.position = position;
    }

    /**
     * Reports the position captured at bind time, which holds only until the row is bound again.
     */
    @Override
    public final void onClick(final View view) {
        this.adapter.clickListener.onResult(this.position, this.quote);
    }
}
