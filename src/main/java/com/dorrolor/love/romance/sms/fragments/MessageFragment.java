/*
 * Displays one message of a category's list at a time and lets the user page through it, bookmark,
 * copy, share, edit or unlock it, and change the text size. onViewCreated reads the arguments,
 * starts the load chosen by loadMessages and observes the view model's message list; a non-empty
 * list of this category goes to MessagesObserver, and the repository's selectedId redraws the
 * shown message after a task saves. position indexes messages, messageCount drives paging and the
 * subtitle, and current() snaps a stale position back to 0. The host is reached only through the
 * two listeners built in onAttach.
 */
package com.dorrolor.love.romance.sms.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import android.preference.PreferenceManager;

import com.dorrolor.love.romance.sms.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.data.AppRepository;
import app.data.CategoryItem;
import app.data.CategoryTask;
import app.data.LoadCategoryTask;
import app.data.MainViewModel;
import app.data.SearchTask;
import app.listeners.EditPhotoClickListener;
import app.market.MarketLauncher;
import app.quotes.EditMessageCallback;
import app.quotes.MessagesObserver;
import app.quotes.TextSizeSaveAction;
import app.quotes.TextSizeSeekListener;
import app.quotes.UnlockMessageClickListener;
import app.sms.ui.ShareBottomSheet;
import callbacks.MessageIndexListener;
import callbacks.MessageListCallback;
import callbacks.MessageViewListener;
import data.LoadBookmarksTask;
import dialogs.AppDialog;
import listeners.CategoryHost;

/**
 * One message of a category at a time (hosted by showSMSActivity and NickNameSMSActivity under the
 * tag "MessageFragment"): next and back wrap around, the bookmark button toggles the message's
 * bookmark, copy and share act on the shown text, and the share sheet's options come back through
 * the host to onShareOptionSelected. The messages are those of the arguments' category (cat_id,
 * cat_name, type as the message list's sort mode, position), loaded through MainViewModel, or
 * the list's search (isSearched, searchTerm) when the message was tapped among its hits.
 */
public class MessageFragment extends Fragment {
    /** No flags for the dialogs' button listeners. */
    public static final int NO_FLAGS = 0;

    /** Told each time a message is shown. */
    public interface MessageShownListener {
        /**
         * id is the category name with spaces turned into dashes, a slash and getMessageId(), as
         * showNext builds it.
         */
        void onMessageShown(String id, String categoryName, String text);
    }

    /** Told when a locked message is to be unlocked. */
    public interface PageListener {
        /**
         * position is the message's index in messages.
         */
        void onMessageSelected(CategoryItem item, int position);
    }

    /**
     * Kept from onAttach for toasts, dialogs, inflating and system services.
     */
    public Context context;
    /**
     * Default shared preferences; textSize there is in sp.
     */
    public SharedPreferences preferences;
    public MainViewModel viewModel;
    /**
     * Set by MessagesObserver or, for an empty list, by the observer in onViewCreated; null until
     * the first list arrives.
     */
    public List<CategoryItem> messages;
    /**
     * Index of the shown message; saved in onSaveInstanceState and restored in onViewCreated.
     */
    public int position = 0;
    public int messageCount = 0;
    public int categoryId = 0;
    public String categoryName = "";
    /**
     * Sort mode: 3 loads bookmarks, 2 runs LoadCategoryTask, any other is passed to refresh as
     * type + 1 (see loadMessages).
     */
    public int type = 0;
    /**
     * From the "bundle" argument; when non-zero and neither a search nor bookmark mode applies, it
     * is passed to refresh in place of the sort mode.
     */
    public long quoteId = 0;
    public boolean isSearched;
    public String searchTerm;
    public MessageShownListener listener;
    public PageListener pageListener;
    public TextView messageText;
    public View favButton;
    public FloatingActionButton editFab;
    public ExtendedFloatingActionButton unlockFab;
    /** While true, unlocking a message asks first (see app.quotes.UnlockMessageClickListener). */
    public boolean isActive = true;
    /**
     * Dismissed in onDestroyView when it is showing.
     */
    public AlertDialog alertDialog;
    /**
     * Cancelled in onDestroyView when set, so it cannot fire once the view is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Kept so repeated taps reuse one sheet; clearShareSheet drops it.
     */
    public ShareBottomSheet shareSheet;
    /** The open edit or text-size dialog. */
    public AppDialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The listeners check the host's interfaces on every call, so a host implementing none of
        // them just ignores the events.
        final Object host = context;
        this.listener = new MessageShownListener() {
            @Override
            public void onMessageShown(String id, String name, String text) {
                if (host instanceof MessageViewListener) {
                    ((MessageViewListener) host).onMessageViewed(id, name, text);
                }
            }
        };
        this.pageListener = new PageListener() {
            @Override
            public void onMessageSelected(CategoryItem item, int position) {
                // A host implementing both interfaces gets only showProDialog.
                if (host instanceof MessageListCallback) {
                    ((MessageListCallback) host).showProDialog(item, position);
                } else if (host instanceof CategoryHost) {
                    ((CategoryHost) host).onRewardRequested(item, position);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        messageText = view.findViewById(R.id.content_new_sms_item);
        favButton = view.findViewById(R.id.favList);
        editFab = view.findViewById(R.id.editFab);
        unlockFab = view.findViewById(R.id.unlockFab);
        view.findViewById(R.id.next).setOnClickListener(v -> showNext());
        view.findViewById(R.id.back).setOnClickListener(v -> showPrevious());
        // Copy goes through onShareOptionSelected, so on a locked message it opens the unlock
        // prompt too.
        view.findViewById(R.id.copyMessage).setOnClickListener(v -> onShareOptionSelected(R.id.copy));
        view.findViewById(R.id.shareMessage).setOnClickListener(v -> showShareSheet());
        view.findViewById(R.id.textSize).setOnClickListener(v -> showTextSizeDialog());
        favButton.setOnClickListener(v -> toggleBookmark());
        editFab.setOnClickListener(new EditPhotoClickListener(1, this));
        unlockFab.setOnClickListener(new UnlockMessageClickListener(this));
        // Saved size in sp, 18 by default; a negative stored value also falls back to 18.
        int textSize = preferences.getInt("textSize", 18);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize < 0 ? 18 : textSize);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments read as defaults: 0, false, null, or an empty name.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        categoryName = args.getString("cat_name", "");
        categoryId = args.getInt("cat_id");
        type = args.getInt("type");
        quoteId = args.getLong("bundle");
        isSearched = args.getBoolean("isSearched");
        searchTerm = args.getString("searchTerm");
        // A saved position wins over the argument, so recreating the screen keeps the same
        // message.
        position = savedInstanceState != null
                ? savedInstanceState.getInt("position", args.getInt("position"))
                : args.getInt("position");
        ActionBar actionBar = actionBar();
        if (actionBar != null) {
            actionBar.setTitle(categoryName);
        }
        // Scoped to this fragment, while its repository's list is shared, hence the category check
        // below.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        final MessagesObserver observer = new MessagesObserver(this);
        // The repository's message list is shared by the screens: a list of another category
        // (left from an earlier screen) is not this screen's; an empty one shows no message.
        viewModel.categories.observe(getViewLifecycleOwner(), list -> {
            // Only the first item's category is compared; for example with categoryId 5 a list
            // starting with category 7 is skipped.
            if (list == null || (!list.isEmpty() && list.get(0).category != categoryId)) {
                return;
            }
            if (list.isEmpty()) {
                messages = list;
                messageCount = 0;
                messageText.setText("");
                unlockFab.setVisibility(View.GONE);
                editFab.setVisibility(View.GONE);
                return;
            }
            // Only a non-empty list of this category reaches MessagesObserver.
            observer.onChanged(list);
        });
        // Tasks post here after they save a message (an edit, a bookmark): the shown one is redrawn.
        viewModel.repository.selectedId.observe(getViewLifecycleOwner(), id -> updateMessageView(false));
        loadMessages();
    }

    /**
     * Loads the category's messages the way the message list showed them: its search, else its
     * sort (type = its mode).
     */
    public final void loadMessages() {
        AppRepository repository = viewModel.repository;
        // Order matters: a search wins over every sort mode, bookmark mode over quoteId, and
        // quoteId over the plain sort modes.
        if (isSearched) {
            repository.executor.execute(new SearchTask(repository, categoryId, searchTerm));
        } else if (type == 3) {
            repository.executor.execute(new LoadBookmarksTask(repository, categoryId));
        } else if (quoteId != 0) {
            // quoteId is narrowed to int for refresh.
            viewModel.refresh(categoryId, (int) quoteId);
        } else if (type == 2) {
            repository.executor.execute(new LoadCategoryTask(repository, categoryId));
        } else {
            // For example, type 0 calls refresh(categoryId, 1) and type 1 calls
            // refresh(categoryId, 2).
            viewModel.refresh(categoryId, type + 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed here so it does not outlive the view it belongs to.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroyView();
    }

    private ActionBar actionBar() {
        return getActivity() instanceof AppCompatActivity
                ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
    }

    private CategoryItem current() {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        // Guards a position left from a longer list, such as a saved 12 after a reload gives 10
        // messages, by falling back to the first message; this also changes position itself.
        if (position < 0 || position >= messages.size()) {
            position = 0;
        }
        return messages.get(position);
    }

    /** The shown message as plain text ("" before the messages are loaded). */
    public String getMessageText() {
        CategoryItem item = current();
        if (item == null || item.text == null) {
            return "";
        }
        // A literal backslash-n in the stored text becomes a real newline before the HTML is
        // parsed; the tags are dropped, so copy, share and edit all get plain text.
        return Html.fromHtml(item.text.replace("\\n", "\n")).toString();
    }

    /** The shown message's id for links and events: its post id, else its row id. */
    public String getMessageId() {
        CategoryItem item = current();
        if (item == null) {
            return "";
        }
        // A postId of 0 means none, so the row id is used.
        return String.valueOf(item.postId != 0 ? item.postId : item.id);
    }

    /**
     * Shows the current message: its text (half of it while it is locked, with the unlock
     * button), the bookmark state and "position/count" as the subtitle; an unread message is
     * marked read. animate runs the slide-in of the text.
     */
    public void updateMessageView(boolean animate) {
        CategoryItem item = current();
        if (item == null || messageText == null) {
            return;
        }
        String text = getMessageText();
        if (item.locked == 1) {
            // The first half, rounded down, plus four dots: a 21-character text shows 10
            // characters.
            messageText.setText(text.substring(0, text.length() / 2).concat("...."));
            unlockFab.setVisibility(View.VISIBLE);
            editFab.setVisibility(View.GONE);
        } else {
            messageText.setText(text);
            unlockFab.setVisibility(View.GONE);
            editFab.setVisibility(View.VISIBLE);
        }
        // Resets any scrolling left from the previous message.
        messageText.scrollTo(0, 0);
        if (animate) {
            messageText.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        }
        favButton.setBackground(ContextCompat.getDrawable(context,
                item.bookmark == 1 ? R.drawable.bookmark_active : R.drawable.bookmark_inactive));
        ActionBar actionBar = actionBar();
        if (actionBar != null) {
            // For example, the third of 12 messages shows " 3/12".
            actionBar.setSubtitle(" " + (position + 1) + "/" + messageCount);
        }
        // A locked message is shown only in half and is not marked read.
        if (item.readStatus == 0 && item.locked != 1) {
            item.readStatus = 1;
            save(item);
        }
    }

    /**
     * Runs on the repository's executor; the screen is redrawn when the task posts selectedId.
     */
    private void save(CategoryItem item) {
        AppRepository repository = viewModel.repository;
        repository.executor.execute(new CategoryTask(0, repository, item));
    }

    private void showNext() {
        if (messageCount == 0) {
            return;
        }
        // Wraps from the last index, messageCount - 1, back to 0.
        position = (position + 1) % messageCount;
        updateMessageView(true);
        // Told after the view update, so getMessageId and getMessageText already give the new
        // message.
        listener.onMessageShown(categoryName.replace(" ", "-") + "/" + getMessageId(), categoryName, getMessageText());
    }

    private void showPrevious() {
        if (messageCount == 0) {
            return;
        }
        // Adding messageCount keeps the value non-negative before %, so from 0 it goes to
        // messageCount - 1.
        position = (position - 1 + messageCount) % messageCount;
        updateMessageView(true);
        listener.onMessageShown(categoryName.replace(" ", "-") + "/" + getMessageId(), categoryName, getMessageText());
    }

    private void toggleBookmark() {
        CategoryItem item = current();
        if (item == null) {
            return;
        }
        // The change is drawn at once from the item in memory, without waiting for the save task.
        item.bookmark = item.bookmark == 1 ? 0 : 1;
        save(item);
        updateMessageView(false);
        if (item.bookmark == 1) {
            Toast.makeText(context, "Favorite Set!!", Toast.LENGTH_SHORT).show();
            // Only a newly bookmarked message is reported to the host; removing a bookmark reports
            // nothing.
            if (context instanceof MessageIndexListener) {
                ((MessageIndexListener) context).onMessageIndexed(getMessageId(), categoryName, getMessageText());
            }
        } else {
            Toast.makeText(context, "Removed from Favorites!", Toast.LENGTH_SHORT).show();
        }
    }

    private void showShareSheet() {
        if (shareSheet == null) {
            shareSheet = new ShareBottomSheet();
        }
        // isAdded keeps a second tap from showing the sheet again while it is open.
        if (!shareSheet.isAdded()) {
            shareSheet.show(getChildFragmentManager(), "CustomShareBottomSheetDialogFragment");
        }
    }

    /** The share sheet is gone: it is made anew next time. */
    public void clearShareSheet() {
        shareSheet = null;
    }

    private Intent shareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getMessageText());
        return intent;
    }

    /**
     * An option of the share sheet (its view id): close, copy, edit, WhatsApp, more apps, share.
     * On a locked message the options that hand on its text open the unlock prompt instead.
     */
    public void onShareOptionSelected(int id) {
        CategoryItem item = current();
        // Close (R.id.textView) and moreApps pass because they do not hand on the message; copy,
        // edit, WhatsApp and the chooser open the unlock prompt instead.
        if (item != null && item.locked == 1 && id != R.id.textView && id != R.id.moreApps) {
            pageListener.onMessageSelected(item, position);
        } else if (id == R.id.textView) {
            if (shareSheet != null && shareSheet.isAdded()) {
                shareSheet.dismiss();
            }
            // Cleared even when the sheet was not showing, so the next share builds a new one.
            clearShareSheet();
        } else if (id == R.id.copy) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", getMessageText()));
            Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.edit) {
            showEditDialog();
        } else if (id == R.id.whatsapp) {
            // Targets the package named by the whatsapp_package_id string; resolveActivity checks
            // that something can take the intent before it is started.
            Intent intent = shareIntent().setPackage(context.getString(R.string.whatsapp_package_id));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Toast.makeText(context, "WhatsApp not installed!", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.moreApps) {
            MarketLauncher.openPublisherPage(context);
        } else {
            // Any other id, including the sheet's share option, opens the system chooser.
            startActivity(Intent.createChooser(shareIntent(), context.getString(R.string.share_header)));
        }
    }

    /** Edits the shown message's text (saved by app.quotes.EditMessageCallback). */
    private void showEditDialog() {
        // Nothing to edit before the messages load.
        if (current() == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.edit_box_dialog, null);
        EditText field = view.findViewById(R.id.messageEditField);
        field.setMinLines(5);
        // The field starts from the plain text, so any HTML markup in the stored message is not
        // shown for editing.
        field.setText(getMessageText());
        AppDialog.Builder builder = new AppDialog.Builder(context);
        builder.title = "Edit Message";
        builder.positiveText = "Save";
        builder.negativeText = "Cancel";
        builder.customView = view;
        builder.callback = new EditMessageCallback(this);
        dialog = new AppDialog(builder);
        dialog.show();
    }

    /** Sets the text size (saved by app.quotes.TextSizeSaveAction). */
    private void showTextSizeDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.sms_text_size_seek_bar, null);
        SeekBar seekBar = view.findViewById(R.id.your_dialog_seekbar);
        TextView info = view.findViewById(R.id.textSizeView);
        int textSize = preferences.getInt("textSize", 18);
        // Same fallback as in onCreateView: a negative stored size is treated as 18.
        textSize = textSize < 0 ? 18 : textSize;
        info.setText("Text Size is: " + textSize);
        // The seek bar counts from 16 sp: size 18 gives progress 2, and a size under 16 clamps to
        // 0.
        seekBar.setProgress(Math.max(0, textSize - 16));
        // The listener gets the info label to show the size while the bar moves.
        seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(info));
        AppDialog.Builder builder = new AppDialog.Builder(context);
        builder.title = "Choose text size!";
        builder.positiveText = "Save";
        builder.customView = view;
        builder.callback = new TextSizeSaveAction(this, seekBar);
        dialog = new AppDialog(builder);
        dialog.show();
    }
}
