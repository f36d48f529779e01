/*
 * Receives the fragment's message list each time it changes and shows the current message again.
 * It stores the list and shuffles it when the category is 1000. It then moves an out-of-range
 * position back to the start and refreshes the message view and the bookmark button. Last, it
 * reports the shown message to the fragment's listener, using an identifier built from the
 * category name and the message id.
 */
package app.quotes;

import androidx.lifecycle.Observer;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;

import app.bytes.DocumentBytes;
import app.data.CategoryItem;
import resources.ResourceHelper;

import java.util.Collections;
import java.util.List;

public final class MessagesObserver
implements Observer<List<CategoryItem>>
{
    public final MessageFragment fragment;

    public MessagesObserver(final MessageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final List<CategoryItem> list)
    {
        final MessageFragment fragment = this.fragment;

        fragment.messages = list;

        if (fragment.categoryId == 1000)
        {
            // Shuffling reorders the received list itself, not a copy.
            Collections.shuffle(fragment.messages);
        }

        fragment.messageCount = fragment.messages.size();

        // A position past the end falls back to the first item; for example, position 7 with 5
        // messages becomes 0.
        if (fragment.position >= fragment.messageCount) {
            fragment.position = 0;
        }

        fragment.updateMessageView(true);

        // A bookmark value of 1 selects the active icon; any other value selects the inactive one.
        if((fragment.messages.get(fragment.position)).bookmark == 1)
        {
            final Object lock = ResourceHelper.lock;
            fragment.favButton.setBackground(ResourceHelper.Loader.getDrawable(fragment.context, R.drawable.bookmark_active));
        }
        else
        {
            final Object lock = ResourceHelper.lock;
            fragment.favButton.setBackground(ResourceHelper.Loader.getDrawable(fragment.context, R.drawable.bookmark_inactive));
        }

        // Spaces in the category name become hyphens, then a slash and the message id follow.
        final String eventIdentifier = DocumentBytes.concat(fragment.categoryName.replace(" ", "-"), "/").append(fragment.getMessageId()).toString();
        fragment.listener.onMessageShown(eventIdentifier, fragment.categoryName, fragment.getMessageText());
    }
}
