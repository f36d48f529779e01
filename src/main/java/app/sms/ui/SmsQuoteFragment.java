/*
 * Shows quotes one at a time from a cursor that a LoaderManager loader fetches from the app's
 * content provider, with the field position picking the shown row. onCreateView builds the views,
 * then onActivityCreated reads the arguments, builds queryUri and starts the loader, and
 * onLoadFinished stores the cursor and row count and calls updateView to render. The shared
 * clickListener is reached from the content view's buttons, the child TopActionBarFragment and
 * swipes in onTouch; it steps through rows with wrap-around, toggles the rating column, copies and
 * shares. Rating, read and edit changes go through the content resolver to queryUri, keyed by _id,
 * and the host activity receives view and favorite events.
 */
package app.sms.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.market.MarketLauncher;
import app.sms.category.CategoryList;
import app.sms.common.ActionListener;
import app.sms.common.ContentListener;
import app.sms.common.QuoteEventListener;
import app.sms.common.SmsContract;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.CategoryListActivity;

import callbacks.FacebookShareCallbacks;
import android.preference.PreferenceManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public class SmsQuoteFragment extends androidx.fragment.app.Fragment implements View.OnTouchListener, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Set each time the text-size menu item opens its dialog.
     */
    public MaterialDialog textSizeDialog;
    /** The edit-message dialog (see EditMessageDialogListener). */
    public MaterialDialog editDialog;
    /** The host, when it shares to Facebook and Messenger. */
    public FacebookShareCallbacks shareCallbacks;
    public ActionBar actionBar;
    public TextView charCountView;
    public Context context;
    public MenuItem favMenuItem;
    public ContentListener contentListener;
    /**
     * Content URI ending in /quote/catId/type, rebuilt in onCreateLoader; the rating, read and
     * edit updates are sent to it.
     */
    public Uri queryUri;
    /**
     * Set by onLoadFinished and cleared by onLoaderReset; its current row is whatever
     * getCurrentMessage last moved it to.
     */
    public Cursor cursor;

    public Button favButton;
    public TextView contentView;
    public SharedPreferences prefs;
    public PreferenceChangeListener prefsListener;
    public ShareBottomSheet bottomSheet;
    public QuoteEventListener analyticsListener;
    public ActionListener actionListener;
    /**
     * Row count of the loaded cursor, reset to 0 when a load starts or the loader resets; 0 makes
     * updateView show the category name instead of the n/count subtitle.
     */
    public int count = 0;
    /**
     * Restored from saved state and used as the last path segment of the URI for type 3 loads.
     */
    public int msgPosition = 0;
    public int catId = 0;
    /**
     * Query mode from the arguments: 3 loads only rated rows of the category, 0 and 1 filter by
     * lang 1 and 2, and other values load the category unfiltered.
     */
    public int type = 0;

    public Animation nextAnimation;
    public Animation prevAnimation;
    public TextView chapterView;
    public String catName;
    /**
     * Index of the shown row; getCurrentMessage falls back to the first row and resets this to 0
     * when the cursor cannot move there.
     */
    public int position = 0;
    /**
     * Set when the arguments contain the isWidget key, whatever its value. It switches the loader
     * to the category table, takes the title from each row's Category column and changes the home
     * action.
     */
    public boolean isWidget;
    /**
     * Format with two %s slots, filled with the dash-joined category name and the post id.
     */
    public String shareUrlFormat;
    /**
     * Touch-down point kept between the ACTION_DOWN and ACTION_UP events in onTouch.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Static so the bar fragment can set them and onTouch can click them; a later bar instance
     * replaces them for every fragment.
     */
    public static ImageButton nextButton;
    public static ImageButton backButton;

    /**
     * Creates a SmsQuoteMessageHandler without keeping a reference to it.
     */
    public SmsQuoteFragment() {
        new SmsQuoteMessageHandler();
    }

    /**
     * Shared by the content view's favorite button and the bar fragment's buttons, and also
     * reached through performClick from onTouch and the favorite menu item; it dispatches on the
     * clicked view's id.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.favList:
                    if (cursor != null) {
                        // A position of -1 means the cursor sits before its first row, so it is
                        // moved to the shown row before its columns are read.
                        if (cursor.getPosition() == -1) {
                            cursor.moveToPosition(position);
                        }
                        boolean valueSet = false;
                        Integer val;
                        // Toggles the rating: 0 becomes 1 and any other value becomes 0, with
                        // valueSet recording which toast and icon to show.
                        if (cursor.getInt(cursor.getColumnIndex("rating")) == 0) {
                            val = 1;
                            valueSet = true;
                        } else {
                            val = 0;
                        }
                        int count = 0;
                        // Any exception in the update or the analytics call is logged and
                        // swallowed. count then stays 0, so no toast or icon change follows, but
                        // the loader is still restarted.
                        try {
                            ContentValues values = new ContentValues();
                            int idi = cursor.getColumnIndex("_id");
                            int id = cursor.getInt(idi);
                            values.put("rating", val);
                            String where = "_id='" + id + "'";

                            count = requireActivity().getContentResolver().update(queryUri, values, where, null);

                            if (val == 1) {
                                // Only setting a favorite is reported. The path is built from the
                                // same row, for example "Good-Night/42" for category "Good Night"
                                // and post id 42.
                                String url = catName.replace(" ", "-") + "/" + getPostId();
                                analyticsListener.onQuoteFavorited(url, catName, getCurrentMessage());
                            }
                        } catch (Exception e) {
                            Log.d("5klovequotes", SmsQuoteFragment.this.getClass().getSimpleName() + ":sendSmsHandler handler " + e.getMessage());
                        }
                        if (count > 0) {
                            if (valueSet) {
                                Toast.makeText(requireActivity(), "Favorite Set!!", Toast.LENGTH_SHORT).show();
                                favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bookmark_active));
                                if (favMenuItem != null) {
                                    favMenuItem.setIcon(getResources().getDrawable(R.drawable.bookmark_active));
                                }
                            } else {
                                Toast.makeText(requireActivity(), "Removed from Favorites!", Toast.LENGTH_SHORT).show();
                                favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bookmark_inactive));
                                if (favMenuItem != null) {
                                    favMenuItem.setIcon(getResources().getDrawable(R.drawable.bookmark_inactive));
                                }
                            }
                        }
                        // restart the quote loader
                        LoaderManager loaderManager = LoaderManager.getInstance(requireActivity());
                        int loaderId = SmsContract.LOADER_ID;
                        // The reload brings the changed rating into the cursor.
                        loaderManager.restartLoader(loaderId, null, SmsQuoteFragment.this);
                    }
                    break;
                case R.id.copy:
                    // The bottom sheet is created once and reused; the cast requires the attached
                    // context to be an AppCompatActivity.
                    if (bottomSheet == null) {
                        bottomSheet = new ShareBottomSheet();
                    }
                    bottomSheet.show(((androidx.appcompat.app.AppCompatActivity) context).getSupportFragmentManager(), "CustomShareBottomSheetDialogFragment");
                    break;
                case R.id.share:
                    // Sends the shown text through the system chooser, without the link that
                    // createShareIntent appends.
                    String message = getCurrentMessage();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_header)));
                    break;
                // Taps on the text view itself do nothing.
                case R.id.content_new_sms_item:
                    break;
                case R.id.next:
                    try {
                        // Steps forward and wraps from the last row to the first, so with 5 rows
                        // position 4 goes to 0. A null cursor before the first load raises the
                        // NullPointerException caught below.
                        if (!cursor.moveToNext()) {
                            cursor.moveToFirst();
                        }
                        // position is synced before updateView, because getCurrentMessage moves
                        // the cursor back to position.
                        position = cursor.getPosition();
                        contentView.scrollTo(0, 0);
                        updateView();
                        nextAnimation.reset();
                        contentView.clearAnimation();
                        contentView.startAnimation(nextAnimation);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.back:
                    try {
                        // Steps back and wraps from the first row to the last, so with 5 rows
                        // position 0 goes to 4.
                        if (!cursor.moveToPrevious()) {
                            cursor.moveToLast();
                        }
                        position = cursor.getPosition();
                        contentView.scrollTo(0, 0);
                        prevAnimation.reset();
                        contentView.clearAnimation();
                        contentView.startAnimation(prevAnimation);
                        updateView();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                // Any other clicked id copies the shown text to the clipboard.
                default:
                    ((ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(getCurrentMessage());
                    Toast.makeText(requireActivity(), "Copied!", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Casts the context to the three listener interfaces, so a host that lacks any of them fails
     * here with a ClassCastException. FacebookShareCallbacks is optional, and shareCallbacks stays
     * null without it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        contentListener = (ContentListener) context;
        actionListener = (ActionListener) context;
        analyticsListener = (QuoteEventListener) context;
        if (context instanceof FacebookShareCallbacks) {
            shareCallbacks = (FacebookShareCallbacks) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the favorite menu item so that favorite changes can update its icon alongside
     * favButton.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ascii_edit_menu, menu);
        favMenuItem = menu.findItem(R.id.setFav);
    }

    /**
     * Only builds views and loads resources; the arguments and the loader are handled later in
     * onActivityCreated, which needs contentView to exist. The default preferences are read
     * through the context saved in onAttach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sms_new_item, container, false);
        nextAnimation = AnimationUtils.loadAnimation(requireActivity(),
                R.anim.grow_from_right_to_left);
        prevAnimation = AnimationUtils.loadAnimation(requireActivity(),
                R.anim.grow_from_left_to_right);
        nextAnimation.reset();
        charCountView = view.findViewById(R.id.nbOfChars);
        chapterView = view.findViewById(R.id.chapterName);
        shareUrlFormat = "https://site.example/%s/%s";
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int color = getResources().getColor(R.color.content_show_text_color);
        contentView = view.findViewById(R.id.content_new_sms_item);
        nextAnimation.reset();
        contentView.clearAnimation();
        // Plays the next animation once when the view is first shown.
        contentView.startAnimation(nextAnimation);
        charCountView.setTextColor(color);
        chapterView.setTextColor(color);
        TextView categoryView = view.
                findViewById(R.id.content_new_sms_item_category);
        LinearLayout layout = view.findViewById(R.id.contentLayoutForWidget);
        prefsListener = new PreferenceChangeListener();
        WindowManager wm = (WindowManager) requireActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        favButton = view.findViewById(R.id.favList);
        favButton.setOnClickListener(clickListener);

        return view;
    }

    /**
     * Only msg is read back, in onActivityCreated; position and category come from the arguments
     * again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("pos", position);
        outState.putInt("cat", catId);
        outState.putInt("msg", msgPosition);
    }

    /**
     * Runs after onCreateView, so contentView and prefs exist when the text size is applied at the
     * end.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TopActionBarFragment topActionBar = new TopActionBarFragment();
        androidx.fragment.app.FragmentManager tm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = tm.beginTransaction();
        // The commit runs later, so the clickListener assigned just below is in place before the
        // bar's onViewCreated wires its buttons.
        ft.replace(R.id.bottomFragment, topActionBar, "BottomBarFragmentLayout");
        ft.commitAllowingStateLoss();
        prefs.getInt("textSize", 20);
        topActionBar.clickListener = clickListener;
        // Keeps this instance across configuration changes, so cursor and position survive and
        // onStart can redraw.
        setRetainInstance(true);
        // getArguments() must not be null, because cat_name, position, type and cat_id are all
        // read from it.
        catName = getArguments().getString("cat_name");
        position = getArguments().getInt("position");
        type = getArguments().getInt("type");
        if (getArguments().containsKey("isWidget")) {
            Log.w("5klovequotes", getClass().getSimpleName() + ":in isWidget");
            isWidget = true;
        }
        catId = getArguments().getInt("cat_id");
        actionBar = ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar();
        String TAG = getClass().getSimpleName();

        queryUri = Uri.parse("content://com.dorrolor.love.romance.com.dorrolor.love.romance.sms.providers.smscontentprovider/quote");
        // Appends the category id and type as path segments; category 7 with type 1 gives a path
        // ending in /quote/7/1.
        queryUri = Uri.parse(queryUri.toString() + "/" + catId + "/" + type);
        Log.w("5klovequotes", TAG + ":cat name = " + queryUri);
        if (savedInstanceState != null) {
            msgPosition = savedInstanceState.getInt("msg");
        }
        // Starting the loader leads to onCreateLoader() building the query and onLoadFinished()
        // receiving the cursor.
        LoaderManager.getInstance(requireActivity()).initLoader(SmsContract.LOADER_ID, null, this);
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);

        actionBar = ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar();
        actionBar.setTitle(catName);
        setHasOptionsMenu(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A missing or negative stored size falls back to 18 sp.
        int textSize = prefs.getInt("textSize", 18);
        textSize = textSize < 0 ? 18 : textSize;

        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Fills shareUrlFormat with the category name, spaces turned into dashes, and the post id of
     * the cursor's current row.
     */
    public String getShareUrl() {
        return String.format(shareUrlFormat, catName.replace(" ", "-"), getPostId());
    }

    /**
     * Bar holding the next, back and copy buttons. Its clickListener must be set before its view
     * is created, because onViewCreated hands it to the buttons.
     */
    public static class TopActionBarFragment extends androidx.fragment.app.Fragment {
        public View.OnClickListener clickListener;

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // Stores the buttons in the enclosing class's static fields so that onTouch can click
            // them for swipes.
            nextButton = view.findViewById(R.id.next);
            nextButton.setOnClickListener(clickListener);

            backButton = view.findViewById(R.id.back);
            backButton.setOnClickListener(clickListener);

            ImageButton shareButton = view.findViewById(R.id.copy);
            shareButton.setOnClickListener(clickListener);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.showsms_top_actionbar,
                    container, false);
        }
    }

    public Intent createShareIntent() {
        // When the shown text is not empty, a fixed app link is appended after a blank line; with
        // empty text the intent carries no text extra.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        if (!TextUtils.isEmpty(contentView.getText().toString())) {
            String shareText = contentView.getText().toString() + "\n\nhttps://link.example/app";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        }
        sendIntent.setType("text/plain");
        return sendIntent;
    }

    /**
     * Always returns false, including for the items it handles.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.setFav:
                // Reuses the favorite toggle in clickListener.
                favButton.performClick();
                break;
            case R.id.success:
                int id = 15;
                MarketLauncher.launchAppOrOpenStore(requireActivity(), id);
                break;
            case R.id.textSize:
                LayoutInflater factory = LayoutInflater.from(requireActivity());
                final View textEntryView = factory.inflate(R.layout.sms_text_size_seek_bar,
                        (ViewGroup) requireActivity().findViewById(R.id.seekbar_parent));

                SeekBar seekbar = textEntryView.findViewById(R.id.your_dialog_seekbar);
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireActivity());

                builder.positiveText = ("Save");
                builder.title = ("Set Text Size");
                builder.onPositiveCallback = (new DialogActionHandler(this, seekbar));
                builder.customView(textEntryView);
                // This second title replaces the one set above, so the dialog shows "Choose text
                // size!".
                builder.title = ("Choose text size!");

                textSizeDialog = new MaterialDialog(builder);
                textSizeDialog.show();
                TextView info = textEntryView.findViewById(R.id.textSizeView);
                int textSize = prefs.getInt("textSize", 18);
                textSize = textSize < 0 ? 18 : textSize;
                info.setText("Text Size is: " + textSize);
                info.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                // The seek bar is an offset from 18 sp: a stored size of 24 sets progress 6, and
                // TextSizeChangeListener adds 18 back while the bar is dragged.
                seekbar.setProgress(textSize - 18);
                seekbar.setOnSeekBarChangeListener(new TextSizeChangeListener(info));
                break;
            case android.R.id.home:
                // Opened from a widget, the activity is finished and the category list is started
                // in a new task with CLEAR_TOP; otherwise the previous fragment is popped off the
                // back stack.
                if (isWidget) {
                    requireActivity().finish();
                    Intent catIntent = new Intent(requireActivity(),
                            CategoryListActivity.class);
                    catIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(catIntent);
                } else {
                    androidx.fragment.app.FragmentManager fm = requireActivity().getSupportFragmentManager();
                    fm.popBackStack();
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Renders the shown row. getCurrentMessage runs first because it moves the cursor to position,
     * and the later column reads and getPostId depend on that row.
     */
    public void updateView() {
        contentView.setText(getCurrentMessage());
        String shareUrl = String.format(shareUrlFormat, catName.replace(" ", "-"), getPostId());
        if (cursor != null) {
            // A row whose read column is 0 is marked read through the content resolver before the
            // view is reported to the analytics listener.
            int readVal = cursor.getInt(cursor.getColumnIndex("read"));
            if (readVal == 0) {
                ContentValues values = new ContentValues();
                int idi = cursor.getColumnIndex("_id");
                int id = cursor.getInt(idi);
                values.put("read", 1);
                String where = "_id='" + id + "'";
                requireActivity().getContentResolver().update(queryUri, values, where, null);
            }
            String url = catName.replace(" ", "-") + "/" + getPostId();
            analyticsListener.onQuoteViewed(url, catName, getCurrentMessage());
        }

        if (favButton != null) {
            if (cursor.getInt(cursor.getColumnIndex("rating")) == 1) {
                favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bookmark_active));
                if (favMenuItem != null) {
                    favMenuItem.setIcon(getResources().getDrawable(R.drawable.bookmark_active));
                }
            } else {
                favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bookmark_inactive));
                if (favMenuItem != null) {
                    favMenuItem.setIcon(getResources().getDrawable(R.drawable.bookmark_inactive));
                }
            }
        }
        // With 5 rows and position 2 the subtitle reads " 3/5"; with a count of 0 it falls back to
        // the category name.
        if (count != 0) {
            actionBar.setSubtitle(" " + (position + 1) + "/" + count);
        } else {
            actionBar.setSubtitle(catName);
        }
    }

    /**
     * Reads postid from whatever row the cursor is on, so callers position the cursor first, as
     * getCurrentMessage does.
     */
    public String getPostId() {
        return String.valueOf(cursor.getInt(cursor
                .getColumnIndex("postid")));
    }

    /**
     * Moves the cursor to position and returns its sms column as plain text, with the markup
     * converted by Html.fromHtml. If that row does not exist, for example position 7 after a
     * reload returned 5 rows, it falls back to the first row and resets position to 0. A null or
     * empty cursor gives an empty string. In widget mode it also retitles the action bar from the
     * row's Category column.
     */
    public String getCurrentMessage() {
        if (cursor != null) {
            if (cursor.moveToPosition(position)) {
                if (isWidget) {
                    catName = cursor.getString(cursor.getColumnIndex("Category"));
                    actionBar.setTitle(catName);
                }
                String sms = cursor.getString(cursor.getColumnIndex("sms"));
                Spanned string = Html.fromHtml(sms);
                return string.toString();
            } else {
                if (cursor != null && cursor.moveToFirst()) {
                    position = cursor.getPosition();
                    if (isWidget) {
                        catName = cursor.getString(cursor.getColumnIndex("Category"));
                        actionBar.setTitle(catName);
                    }
                    String sms = cursor.getString(cursor.getColumnIndex("sms"));
                    Spanned string = Html.fromHtml(sms);
                    return string.toString();
                }
            }
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Redraws when a cursor with rows is already loaded, such as for a retained instance whose
     * view was recreated.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (cursor != null && cursor.getCount() > 0) {
            updateView();
        }
    }

    /**
     * Chooses the query. Type 3 loads the category's rated rows with msgPosition as the last path
     * segment. Widget mode loads the category table with CategoryList.categories as projection.
     * Otherwise it loads the category with an optional lang filter, sorted by lang. count stays 0
     * until onLoadFinished sets it again.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        count = 0;
        Log.w("5klovequotes", getClass().getSimpleName() + ":show uri->" + queryUri);
        if (type == 3) {
            Log.w("5klovequotes",
                    getClass().getSimpleName() + ":category_Uri for bookmark = " + queryUri + " for cat name = " + catName);
            queryUri = Uri.parse("content://com.dorrolor.love.romance.com.dorrolor.love.romance.sms.providers.smscontentprovider/quote");
            queryUri = Uri.parse(queryUri.toString() + "/" + catId + "/" + msgPosition);
            return new CursorLoader(requireActivity(),
                    queryUri, null, "rating=1 and cat_id = " + catId,
                    null, null);
        } else if (isWidget) {
            // queryUri keeps its earlier value in this branch, so later updates still go to the
            // quote URI.
            Uri uri = Uri.parse("content://com.dorrolor.love.romance.com.dorrolor.love.romance.sms.providers.smscontentprovider/books_category");
            return new CursorLoader(requireActivity(), uri, CategoryList.categories,
                    null, null, null);

        } else {
            Log.w("5klovequotes", getClass().getSimpleName() + ":show uri->" + catId + ":type:" + type);
            queryUri = Uri.parse("content://com.dorrolor.love.romance.com.dorrolor.love.romance.sms.providers.smscontentprovider/quote");
            queryUri = Uri.parse(queryUri.toString() + "/" + catId + "/" + type);

            String selection = null;
            // Type 0 keeps lang 1 and type 1 keeps lang 2; any other type is unfiltered.
            if (type == 0 || type == 1) {
                selection = (type == 0) ? "lang = 1" : "lang = 2";
            }
            return new CursorLoader(requireActivity(),
                    queryUri, null, selection,
                    null, "lang");
        }
    }

    /**
     * count is stored before updateView so the subtitle shows the new total. The favorite drawable
     * is then set again from the row that updateView left the cursor on.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        this.cursor = cursor;
        count = this.cursor.getCount();

        if (count > 0) {
            updateView();
            if (this.cursor.getInt(this.cursor.getColumnIndex("rating")) == 1) {
                favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bookmark_active));
            } else {
                favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bookmark_inactive));
            }
        }
    }


    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The loader closes the old cursor, so the reference is dropped and count reset.
        cursor = null;
        count = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    /**
     * Turns a horizontal swipe into a button click: the move must be wider than it is tall and
     * longer than 10 pixels. For example, down at x 200 and up at x 120 with little vertical
     * movement is a right-to-left swipe and clicks next. Returns false so the view still handles
     * the touch itself.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                final float upX = event.getX();
                final float upY = event.getY();

                final double absDeltaX = Math.abs(touchDownX - upX);
                final double absDeltaY = Math.abs(touchDownY - upY);

                // Handle direction here
                if (absDeltaX > absDeltaY) {
                    if (touchDownX < upX - 10) {
                        // left to right swipe
                        backButton.performClick();
                    }

                    if (touchDownX > upX + 10) {
                        // right to left swipe
                        nextButton.performClick();
                    }
                }

                break;
        }
        return false;
    }

    /** The shown quote's text. */
    public String getMessageText() {
        return getCurrentMessage();
    }

    /** The subject of a share: the category name. */
    public String getShareSubject() {
        return catName;
    }

    /** The share intent of the shown quote. */
    public Intent getShareIntent() {
        // A new intent is built on each call.
        return createShareIntent();
    }

    /** Starts a share: an explicit intent goes straight to its app, any other through the chooser. */
    public void startShare(Intent intent) {
        if (intent.getComponent() != null) {
            startActivity(intent);
        } else {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_header)));
        }
    }
}
