/*
 * Shows a user's saved quote pictures one at a time from Firebase, with left and right arrows, a
 * share button and a bookmark toggle in the options menu. On create, if firebaseAuth.f is null it
 * builds Google sign-in options and a GoogleApiClient and shows a dialog with a sign-in button.
 * Otherwise it points userQuotesRef at the account's node under "users" and starts loadBookmarks
 * and then loadQuotePage. The pictures, quoteBookmarkIds and bookmarkedIds collections are shared
 * state that showPicture and the bookmark action read, while positionOfPic and picCount decide how
 * the arrows behave. An auth state listener is added in onStart and removed in onStop.
 */
package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.RequestBuilder;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.models.BookmarkModel;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.models.QuoteModel;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.internal.zzx;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import com.google.firebase.database.snapshot.PriorityUtilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class FavoriteDetailActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Used as the starting index when the intent has no "place_id_2" extra.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * onActivityResult handles a result only when its request code equals this value; results with
     * other codes get only the superclass handling.
     */
    public final int signInRequestCode = 10198;
    /**
     * Holds the query from the most recent loadQuotePage call; each call replaces it.
     */
    public Query         pendingLoad;
    public String placeName, categoryLink;
    public MaterialProgressBar progressBar;
    public RelativeLayout      imageBackground;
    public Context             context;
    public ProgressDialog      progressDialog;
    public BitmapImageViewTarget              placeImageTarget;
    public ImageView           placeImage, leftButton, rightButton, shareButton;
    public TextView            backgroundLoadText;
    public Menu                optionsMenu;
    /**
     * positionOfPic is the index into pictures that is on screen. picCount is the upper bound the
     * right arrow checks against.
     */
    public int positionOfPic, picCount = 0, pageSize = 10;
    /**
     * Raw Vector whose entries are cast to QuoteModel wherever they are read, so anything else
     * stored here would throw ClassCastException.
     */
    public final Vector pictures = new Vector();

    public final int imageRounding = 5;
    /**
     * While false, the right arrow stops at index picCount - 1 instead of moving past it.
     */
    public boolean wrapAround      = false;

    public FirebaseAuth.AuthStateListener authListener;

    public FirebaseAuth      firebaseAuth;

    public GoogleApiClient    googleApiClient;
    public DatabaseReference userQuotesRef;
    public DatabaseReference databaseRoot;
    /**
     * Maps a picture's quotePath to the id string used as a database key, both for paging with
     * startAt and as the bookmark's child key.
     */
    public final LinkedHashMap quoteBookmarkIds = new LinkedHashMap();
    /**
     * Membership of a quote's id decides the bookmark icon and whether the menu action deletes or
     * writes the bookmark.
     */
    public final HashSet       bookmarkedIds    = new HashSet();

    public Toolbar toolbar;

    /**
     * Casts firebaseAuth.f, so it must only run once that value is non-null; onCreate calls it
     * only in that branch. addValueEventListener keeps delivering every later change to users/<id>
     * until the listener is removed, not just the first snapshot.
     */
    public final void loadBookmarks() {
        DatabaseReference bookmarksRef = FirebaseDatabase.getInstance().getReference().child("users").child(((zzx) firebaseAuth.f).b.a);

        QuoteDataListener bookmarkListener = new QuoteDataListener(this, 0);
        bookmarksRef.addValueEventListener(bookmarkListener);
    }

    public final void loadQuotePage() {
        Log.e("5klovequotes", " > robin < Details categoryLink: " + categoryLink + " > mPositionOfPic:" + positionOfPic + " > rounded:" + ((positionOfPic + 1 + 4) / 5) * 5);

        // Request enough quotes to cover the current position, rounded up to a multiple of 5
        if (pictures.size() == 0) {
            // Example: at positionOfPic 7 the limit is ((7 + 1 + 4) / 5) * 5 = 10, at 0 or 4 it is
            // 5, and at 5 it is 10. This way the first fetch always includes the starting
            // position.
            pendingLoad = userQuotesRef.orderByKey().limitToFirst(((positionOfPic + 1 + 4) / 5) * 5);
        } else {
            // Later pages start at the key mapped from the last loaded picture's quotePath.
            // Firebase's startAt is inclusive, so that entry comes back again as the first child
            // of the new page.
            String     last = ((QuoteModel) pictures.get(pictures.size() - 1)).quotePath;
            String id   = (String) quoteBookmarkIds.get(last);
            pendingLoad = userQuotesRef
                    .orderByKey()
                    .startAt(id)
                    .limitToFirst(((positionOfPic + 1 + 4) / 5) * 5);
        }

        // Passes 1 where loadBookmarks passes 0, so the same listener class handles this page
        // result separately from the bookmark snapshots.
        QuoteDataListener listener = new QuoteDataListener(this, 1);

        // A single-value listener fires once with the query result and is then detached, unlike
        // the persistent listener in loadBookmarks.
        pendingLoad.addListenerForSingleValueEvent(listener);
    }

    /**
     * index must be valid for pictures, or Vector.get throws. Both arrows are disabled while the
     * bitmap loads, and in onClick's left branch the right arrow is re-enabled only after this
     * call returns.
     */
    public final void showPicture(int index) {
        progressBar.setVisibility(View.VISIBLE);

        FirebaseStorage storage = FirebaseStorage.getInstance();
        // The Storage object path is the bucket URL followed directly by the picture's quotePath.
        StorageReference picRef = storage.getReferenceFromUrl("gs://YOUR_PROJECT_ID.appspot.com/" + ((QuoteModel) pictures.get(index)).quotePath);
        leftButton.setEnabled(false);
        rightButton.setEnabled(false);
        backgroundLoadText.setVisibility(View.VISIBLE);

        // The icon is only refreshed after onCreateOptionsMenu has stored the menu and while
        // firebaseAuth.f is non-null. It reads positionOfPic rather than index, and these are
        // equal because onClick updates positionOfPic before calling this method.
        if (optionsMenu != null) {
            if (firebaseAuth.f != null) {
                MenuItem bookmarkItem = optionsMenu.findItem(R.id.action_bookmark);

                String id = (String) quoteBookmarkIds.get(((QuoteModel) pictures.get(positionOfPic)).quotePath);
                if (bookmarkedIds.contains(id)) {
                    bookmarkItem.setIcon(R.drawable.bookmark_remove);
                } else {
                    bookmarkItem.setIcon(R.drawable.bookmark_plus);
                }
            }
        }

        // Glide loads the StorageReference as a bitmap, and the result is delivered to
        // ImageLoadListener rather than straight into placeImage.
        RequestBuilder       requestBuilder       = Glide.with(this)
                                                         .asBitmap()
                                                         .load(picRef);
        ImageLoadListener imageLoadListener = new ImageLoadListener(this, 2);
        requestBuilder.into(imageLoadListener);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == signInRequestCode) {
            GoogleSignInResult result = GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.status.isSuccess()) {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account    = result.signInAccount;
                String              idToken = account.c;
                Log.d("5klovequotes", "firebaseAuthWithGoogle:" + account.b);
                GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
                firebaseAuth.signInWithCredential(credential)
                            .addOnCompleteListener(this, new SignInCompleteListener(this, 1));
            }
        }
    }

    @Override public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left:
                // At the first picture the left arrow does nothing.
                if (positionOfPic == 0) {
                    return;
                }
                // The pre-decrement moves the position before the picture is shown, so going left
                // from 3 displays index 2.
                showPicture(--positionOfPic);
                if (positionOfPic == 0) {
                    leftButton.setEnabled(false);
                }
                rightButton.setEnabled(true);
                break;
            case R.id.right:
                // Stopping at the last picture only happens when wrapAround is false. With nothing
                // loaded (picCount 0) there is no picture to move to either.
                if ( ! wrapAround && positionOfPic >= picCount - 1) {
                    rightButton.setEnabled(false);
                    return;
                }
                leftButton.setEnabled(true);
                // Load the next page when reaching the second to last loaded picture
                if (picCount != 0 && positionOfPic == picCount - 2) {
                    // Example: with picCount 10, pressing right at position 8 requests another
                    // page and then shows index 9.
                    loadQuotePage();
                }
                // The pre-increment means the new index is the one passed to showPicture.
                showPicture(++positionOfPic);
                break;
            case R.id.share:
                // The dialog is shown before ShareTask is queued. AsyncTask.execute(Runnable) runs
                // the task on AsyncTask's serial background executor, and the dialog is not
                // dismissed here.
                progressDialog = new ProgressDialog(context);
                progressDialog.setIndeterminate(true);

                progressDialog.setMessage("Preparing... ");

                progressDialog.show();

                AsyncTask.execute(new ShareTask(this));
                break;
        }
    }

    /**
     * Called when the activity is first created
     */
    @Override public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        toolbar = findViewById(R.id.toolbar);

        // Fetch the category link, picture position and place name from the intent
        categoryLink = getIntent().getStringExtra("place_id");
        // Three extras configure the screen: a link string, the starting index (default 0) and the
        // name used as the toolbar title.
        positionOfPic = getIntent().getIntExtra("place_id_2", DEFAULT_POSITION);
        placeName = getIntent().getStringExtra("place_id_3");

        placeImage = findViewById(R.id.placeImage);
        placeImageTarget = new BitmapImageViewTarget(placeImage);

        progressBar = findViewById(R.id.progress_bar);

        backgroundLoadText = findViewById(R.id.backGroundLoad);

        leftButton = findViewById(R.id.left);
        rightButton = findViewById(R.id.right);
        shareButton = findViewById(R.id.share);

        LinearLayout        placeNameHolder = findViewById(R.id.placeNameHolder);
        imageBackground = findViewById(R.id.imageBackground);

        int background = getResources().getColor(R.color.colorPrimaryDark);

        // Stored so that onClick can build the share ProgressDialog with this activity as its
        // context.
        context = this;

        firebaseAuth = FirebaseAuth.getInstance();
        databaseRoot = FirebaseDatabase.getInstance().getReference();

        // When firebaseAuth.f is null, no data is loaded and only the sign-in dialog appears.
        // Otherwise both loads start right away.
        if (firebaseAuth.f == null) {
            // Configure Google Sign In
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.K;
            new HashSet<>();
            new HashMap<>();
            com.google.android.gms.common.internal.Preconditions.checkNotNull(defaultOptions);
            // The scope set starts as a copy of the default options' scopes and always gains L. N
            // is dropped when O is present, and M is added when an id token is requested and
            // either there is no account or the set is not empty. The final set is handed to the
            // sign-in button through setScopes.
            HashSet<Scope> scopeSet = new HashSet<>(defaultOptions.b);
            boolean serverAuthCodeRequested = defaultOptions.e;
            boolean forceCodeForRefreshToken = defaultOptions.x;
            boolean idTokenRequested = defaultOptions.d;
            String serverClientId = defaultOptions.y;
            Account account = defaultOptions.c;
            String hostedDomain = defaultOptions.H;
            HashMap extensions = GoogleSignInOptions.q(defaultOptions.I);
            String logSessionId = defaultOptions.J;
            scopeSet.add(GoogleSignInOptions.L);
            if (scopeSet.contains(GoogleSignInOptions.O)) {
                Scope scope = GoogleSignInOptions.N;
                if (scopeSet.contains(scope)) {
                    scopeSet.remove(scope);
                }
            }
            if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
                scopeSet.add(GoogleSignInOptions.M);
            }
            // The scopes are passed as a new ArrayList, and that list is what gso.b supplies to
            // the sign-in button further down.
            GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopeSet), account, idTokenRequested,
                    serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);

            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by gso.
            if (googleApiClient == null) {
                GoogleApiClient.Builder googleApiBuilder = new GoogleApiClient.Builder(this);

                LifecycleActivity activityWrapper = new LifecycleActivity(this);

                googleApiBuilder.clientId = 0;
                googleApiBuilder.connectionFailedListener = this;
                googleApiBuilder.lifecycleActivity = activityWrapper;

                googleApiBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);

                googleApiClient = googleApiBuilder.build();
            }

            // The dialog is created and shown but is never stored or dismissed in this method.
            AlertDialog.Builder       builder      = new AlertDialog.Builder(this);
            final View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_google_signin, null);

            // Set the dimensions of the sign-in button.
            SignInButton signInButton = dialogLayout.findViewById(R.id.sign_in_button);
            signInButton.setSize(SignInButton.SIZE_STANDARD);

            ArrayList scopeList = gso.b;
            Scope[] scopes = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);

            signInButton.setScopes(scopes);
            // The listener gets 0 here and 1 on the menu path, so the two sign-in entry points can
            // be told apart.
            signInButton.setOnClickListener(new SignInClickListener(this, 0));

            builder.setView(dialogLayout);
            builder.create().show();
        } else {
            // userQuotesRef has to be set before loadQuotePage runs, because that method builds
            // its query on it. The bookmarks listener reads this same users/<id> node.
            userQuotesRef = databaseRoot.child("users").child(((zzx) firebaseAuth.f).b.a);

            loadBookmarks();
            loadQuotePage();
        }

        // Created on both branches because onStart registers it unconditionally, and onStart runs
        // after onCreate.
        authListener = new AuthStateChangeListener(this, 0);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setElevation(7.0F);
            // If the "place_id_3" extra is missing, the concatenation turns a null placeName into
            // the title "null".
            getSupportActionBar().setTitle("" + placeName);
        }

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_details, menu);
        // Kept so that showPicture and the bookmark action can change the bookmark item's icon
        // later.
        optionsMenu = menu;
        return true;
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // This action assumes a picture is loaded at positionOfPic, because it reads
        // pictures.get(positionOfPic) directly.
        if (itemId == R.id.action_bookmark) {
            if (firebaseAuth != null && firebaseAuth.f != null) {
                MenuItem bookmarkItem = optionsMenu.findItem(R.id.action_bookmark);

                FirebaseDatabase.getInstance().getReference();
                String quoteId   = (String) quoteBookmarkIds.get(((QuoteModel) pictures.get(positionOfPic)).quotePath);
                if (bookmarkedIds.contains(quoteId)) {
                    // Remove the existing bookmark
                    String userId = ((zzx) firebaseAuth.f).b.a;
                    DatabaseReference reference = databaseRoot.child("users").child(userId).child(quoteId);
                    // Writing null deletes the bookmark node. The icon flips right away, without
                    // waiting for the delete to finish.
                    reference.setValue(null, PriorityUtilities.parsePriority((Path) reference.path, null), null);
                    bookmarkItem.setIcon(R.drawable.bookmark_plus);
                } else {
                    // Write the bookmark to the database
                    String userId = ((zzx) firebaseAuth.f).b.a;
                    String quotePath = ((QuoteModel) pictures.get(positionOfPic)).quotePath;
                    BookmarkModel document = new BookmarkModel(quoteId, quotePath);
                    // Reassigns databaseRoot to the same database root that onCreate stored.
                    databaseRoot = FirebaseDatabase.getInstance().getReference();
                    DatabaseReference reference = databaseRoot.child("users").child(userId).child(quoteId);
                    Map<String, Object> bookmarkMap = document.toMap();
                    BookmarkWriteListener     callback = new BookmarkWriteListener();
                    Node listener = PriorityUtilities.parsePriority((Path) reference.path, null);
                    // BookmarkWriteListener receives the completion, but the icon is switched to
                    // "remove" before that result arrives.
                    reference.setValue(bookmarkMap, listener, callback);
                    bookmarkItem.setIcon(R.drawable.bookmark_remove);
                }
            } else {
                // Configure Google Sign In
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.K;
                new HashSet<>();
                new HashMap<>();
                com.google.android.gms.common.internal.Preconditions.checkNotNull(defaultOptions);
                HashSet<Scope> scopeSet = new HashSet<>(defaultOptions.b);
                boolean serverAuthCodeRequested = defaultOptions.e;
                boolean forceCodeForRefreshToken = defaultOptions.x;
                boolean idTokenRequested = defaultOptions.d;
                String serverClientId = defaultOptions.y;
                Account account = defaultOptions.c;
                String hostedDomain = defaultOptions.H;
                HashMap extensions = GoogleSignInOptions.q(defaultOptions.I);
                String logSessionId = defaultOptions.J;
                scopeSet.add(GoogleSignInOptions.L);
                if (scopeSet.contains(GoogleSignInOptions.O)) {
                    Scope scope = GoogleSignInOptions.N;
                    if (scopeSet.contains(scope)) {
                        scopeSet.remove(scope);
                    }
                }
                if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
                    scopeSet.add(GoogleSignInOptions.M);
                }
                GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopeSet), account, idTokenRequested,
                        serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);

                // Build a GoogleApiClient with access to the Google Sign-In API and the
                // options specified by gso.
                if (googleApiClient == null) {
                    GoogleApiClient.Builder googleApiBuilder = new GoogleApiClient.Builder(this);

                    LifecycleActivity activityWrapper = new LifecycleActivity(this);

                    googleApiBuilder.clientId = 0;
                    googleApiBuilder.connectionFailedListener = this;
                    googleApiBuilder.lifecycleActivity = activityWrapper;

                    googleApiBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);

                    googleApiClient = googleApiBuilder.build();
                }

                AlertDialog.Builder       builder      = new AlertDialog.Builder(this);
                final View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_google_signin, null);

                // Set the dimensions of the sign-in button.
                SignInButton signInButton = dialogLayout.findViewById(R.id.sign_in_button);
                signInButton.setSize(SignInButton.SIZE_STANDARD);

                ArrayList scopeList = gso.b;
                Scope[] scopes = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);

                signInButton.setScopes(scopes);
                // Passes 1 where onCreate passes 0.
                signInButton.setOnClickListener(new SignInClickListener(this, 1));

                builder.setView(dialogLayout);
                builder.create().show();
            }
            // Returns true for the bookmark item in both the signed-in and sign-in cases. Any
            // other item goes to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public final void onStart() {
        super.onStart();
        // Paired with onStop, so the listener is only attached while the activity is started.
        firebaseAuth.addAuthStateListener(authListener);
    }

    @Override public final void onStop() {
        super.onStop();
        if (authListener != null) {
            // Removes the listener that onStart added, taking it out of firebaseAuth.d.
            firebaseAuth.d.remove(authListener);
        }
    }

    // Connection failures are ignored.
    @Override public final void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
