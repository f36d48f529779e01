/*
 * Shows the pictures of one category one at a time, and lets the user page through, bookmark and
 * share them. onCreate reads the extras and starts observing the repository's quotes. onChanged
 * keeps only this category's pictures and calls showPicture, which fills the name, arrows and
 * bookmark icon and hands the image load to an ImageLoadListener. Bookmark ids come from a
 * database listener that loadBookmarks sets up, either at start or after sign-in completes through
 * onActivityResult and SignInCompleteListener. Paging, bookmarking and ShareTask all use
 * positionOfPic, so each acts on the picture currently shown.
 */
package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.models.BookmarkModel;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.internal.zzx;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.snapshot.PriorityUtilities;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.data.MessageRef;
import data.QuoteItem;
import data.QuotesRepository;
import data.QuotesViewModel;
import data.RepositoryTask;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import utils.AppUtils;
import viewmodel.ViewModelLoader;

/**
 * Shows a category's pictures one at a time, from the one tapped in its list (the extras of
 * QuotesListActivity.openDetail: "place_id" the category's link, "place_id_2" the position,
 * "place_id_3" the category's name), paging left and right and stopping at either end. A signed-in
 * user bookmarks the picture shown (users/{uid}/{quoteId}); a signed-out one is offered Google
 * Sign-In first. The picture can be shared.
 */
public class DetailActivity extends BaseActivity implements View.OnClickListener, Observer<List<MessageRef>> {

    /**
     * Used when the intent carries no "place_id_2" extra, so the first picture is shown.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * SignInClickListener kind 2 passes this to startActivityForResult, and onActivityResult
     * matches it; the sign-in result is ignored unless both use this same value.
     */
    public final int signInRequestCode = 10198;
    public String categoryLink, placeName;
    /**
     * Index into pictures of the picture shown; onChanged clamps it, and the arrow checks in
     * onClick keep it between 0 and the last index.
     */
    public int positionOfPic;
    /**
     * Rebuilt by onChanged on each repository update; it holds only quotes whose catKey equals the
     * lower-cased placeName.
     */
    public final ArrayList<QuoteItem> pictures = new ArrayList<>();
    /** The ids of the signed-in user's bookmarks. */
    public final HashSet<String> bookmarkedIds = new HashSet<>();

    public ImageView placeImage, leftButton, rightButton, shareButton;
    public TextView placeNameView, backgroundLoadText;
    public MaterialProgressBar progressBar;
    /**
     * A single target is reused for every load; kind 0 makes it set placeImage, and it hides the
     * loading views whether the load succeeds or fails.
     */
    public ImageLoadListener imageTarget;
    public ProgressDialog progressDialog;
    /**
     * Kept so SignInCompleteListener can dismiss it after a successful sign-in.
     */
    public AlertDialog signInDialog;
    /**
     * Null until onCreateOptionsMenu runs; updateBookmarkIcon returns early before then.
     */
    public Menu optionsMenu;

    public FirebaseAuth firebaseAuth;
    public GoogleApiClient googleApiClient;
    /**
     * Paired with bookmarksListener: loadBookmarks and onDestroy detach the listener from this
     * reference, so the two are always set together.
     */
    public DatabaseReference bookmarksRef;
    public QuoteDataListener bookmarksListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        categoryLink = getIntent().getStringExtra("place_id");
        positionOfPic = getIntent().getIntExtra("place_id_2", DEFAULT_POSITION);
        placeName = getIntent().getStringExtra("place_id_3");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Needs the "place_id_3" extra, because replace on a null name throws. Dashes show as
        // spaces, so "true-love" is titled "true love".
        getSupportActionBar().setTitle(placeName.replace("-", " "));

        placeImage = findViewById(R.id.placeImage);
        placeNameView = findViewById(R.id.placeName);
        progressBar = findViewById(R.id.progress_bar);
        backgroundLoadText = findViewById(R.id.backGroundLoad);
        leftButton = findViewById(R.id.left);
        rightButton = findViewById(R.id.right);
        shareButton = findViewById(R.id.share);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        imageTarget = new ImageLoadListener(this, 0);

        firebaseAuth = FirebaseAuth.getInstance();
        // Bookmarks are listened to here only when this check passes; otherwise loadBookmarks runs
        // later from SignInCompleteListener. The same check decides, in onOptionsItemSelected,
        // between writing a bookmark and showing the sign-in dialog.
        if (firebaseAuth.f != null) {
            loadBookmarks();
        }

        // The pictures are the list's (the repository's quotes); they are loaded again only when the
        // repository holds another category's.
        QuotesRepository repository = new ViewModelLoader(this).get(QuotesViewModel.class).repository;
        List<MessageRef> loaded = repository.quotes.getValue();
        // The loaded list is reused when its first quote belongs to this category. A null or empty
        // list, or one whose first catKey differs from the lower-cased name, queues a kind 1
        // RepositoryTask for this category on the repository's executor.
        if (loaded == null || loaded.isEmpty() || !placeName.toLowerCase().equals(loaded.get(0).catKey)) {
            repository.executor.execute(new RepositoryTask(1, repository, placeName.toLowerCase()));
        }
        // LiveData hands any value it already holds to onChanged once this activity is active; a
        // requested load arrives later through the same call.
        repository.quotes.observe(this, this);
    }

    @Override
    public void onChanged(List<MessageRef> quotes) {
        // Clearing first makes each update replace the pictures instead of adding to them.
        pictures.clear();
        for (MessageRef quote : quotes) {
            if (placeName.toLowerCase().equals(quote.catKey)) {
                pictures.add(new QuoteItem(quote));
            }
        }
        // An empty result shows nothing and leaves the views as they are. The clamp covers a list
        // shorter than the tapped position assumed: position 7 with 5 pictures becomes 4.
        if (!pictures.isEmpty()) {
            positionOfPic = Math.min(positionOfPic, pictures.size() - 1);
            showPicture(positionOfPic);
        }
    }

    /** Shows the picture at index of pictures; an arrow is enabled while there is a picture its way. */
    public final void showPicture(int index) {
        // At index 0 of 3 pictures the left arrow is disabled and the right one enabled; at index
        // 2 it is the reverse. The loading views stay visible until imageTarget hears that the
        // load has ended.
        QuoteItem picture = pictures.get(index);
        placeNameView.setText(picture.name);
        leftButton.setEnabled(index > 0);
        rightButton.setEnabled(index < pictures.size() - 1);
        progressBar.setVisibility(View.VISIBLE);
        backgroundLoadText.setVisibility(View.VISIBLE);
        // This reads positionOfPic, not index, so callers set positionOfPic before calling, as
        // onClick and onChanged do.
        updateBookmarkIcon();
        // The bitmap goes to imageTarget rather than straight into the view, so the loading views
        // can be hidden when it arrives.
        Glide.with(this).asBitmap().load(AppUtils.pictureRef(picture.path)).into(imageTarget);
    }

    /** The bookmark action shows whether the picture shown is bookmarked. */
    public final void updateBookmarkIcon() {
        // The menu may be created before or after the pictures or bookmark ids arrive; each of
        // those paths calls this again, so whichever comes last sets the icon.
        if (optionsMenu == null || pictures.isEmpty()) {
            return;
        }
        // Bookmarked ids are quote keys: the icon offers removal when the shown key is in the set,
        // and adding otherwise.
        boolean bookmarked = bookmarkedIds.contains(pictures.get(positionOfPic).key);
        optionsMenu.findItem(R.id.action_bookmark).setIcon(bookmarked ? R.drawable.bookmark_remove : R.drawable.bookmark_plus);
    }

    /** Listens to the signed-in user's bookmarks. */
    public final void loadBookmarks() {
        // Detaching any earlier listener means a second call, after sign-in, still leaves a single
        // listener on the database.
        if (bookmarksListener != null) {
            bookmarksRef.removeEventListener(bookmarksListener);
        }
        // The node under users keyed by the id read from the auth object; QuoteDataListener kind 3
        // refills bookmarkedIds from its children and refreshes the icon on every change.
        bookmarksRef = FirebaseDatabase.getInstance().getReference().child("users").child(((zzx) firebaseAuth.f).b.a);
        bookmarksListener = new QuoteDataListener(this, 3);
        bookmarksRef.addValueEventListener(bookmarksListener);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The bounds checks repeat the arrows' enabled state, and the pre-increment or
        // pre-decrement moves positionOfPic before showPicture reads it.
        if (id == R.id.left && positionOfPic > 0) {
            showPicture(--positionOfPic);
        } else if (id == R.id.right && positionOfPic < pictures.size() - 1) {
            showPicture(++positionOfPic);
        } else if (id == R.id.share && !pictures.isEmpty()) {
            // The dialog is stored before ShareTask is built, because its constructor captures
            // progressDialog and the shown picture's path. The task runs on AsyncTask's background
            // executor and dismisses the dialog when it finishes.
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Preparing... ");
            progressDialog.show();
            AsyncTask.execute(new ShareTask(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_details, menu);
        optionsMenu = menu;
        updateBookmarkIcon();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() != R.id.action_bookmark) {
            return super.onOptionsItemSelected(item);
        }
        // With no pictures loaded, the bookmark action does nothing.
        if (pictures.isEmpty()) {
            return true;
        }
        if (firebaseAuth.f == null) {
            showSignIn();
            return true;
        }
        // The icon follows the bookmarks as the database's listener hears the write.
        QuoteItem picture = pictures.get(positionOfPic);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("users").child(((zzx) firebaseAuth.f).b.a).child(picture.key);
        // Writing null deletes the node, which removes an existing bookmark; otherwise the map of
        // id and quotePath adds one.
        Object bookmark = bookmarkedIds.contains(picture.key) ? null : new BookmarkModel(picture.key, picture.path).toMap();
        // BookmarkWriteListener only logs a failed write; the user sees no message.
        reference.setValue(bookmark, PriorityUtilities.parsePriority(reference.path, null), new BookmarkWriteListener());
        return true;
    }

    /** The dialog with Google's sign-in button, for the default sign-in options. */
    public final void showSignIn() {
        // The client is built once and reused by later dialogs; SignInClickListener reads it to
        // build the sign-in intent.
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addApi(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.K);
            googleApiClient = builder.build();
        }
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_google_signin, null);
        // Kind 2 tells SignInClickListener to use this activity's client and signInRequestCode.
        dialogLayout.findViewById(R.id.sign_in_button).setOnClickListener(new SignInClickListener(this, 2));
        signInDialog = new AlertDialog.Builder(this).setView(dialogLayout).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes get only the superclass call above. A failed or cancelled sign-in
        // does nothing, which leaves the dialog open.
        if (requestCode == signInRequestCode) {
            GoogleSignInResult result = GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.status.isSuccess()) {
                // The Google sign-in result becomes a Firebase credential. When the sign-in
                // completes, SignInCompleteListener kind 0 dismisses the dialog and calls
                // loadBookmarks, or shows a toast if it failed.
                firebaseAuth.signInWithCredential(new GoogleAuthCredential(result.signInAccount.c, null))
                        .addOnCompleteListener(this, new SignInCompleteListener(this, 0));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the database listener so it stops calling into this activity; the listener
        // exists only if loadBookmarks ran.
        if (bookmarksListener != null) {
            bookmarksRef.removeEventListener(bookmarksListener);
        }
        super.onDestroy();
    }
}
