package com.dorrolor.love.romance.sms.activity;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import api.PostService;
import api.RetrofitClient;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.wordpress.posts.post.PostDetails;
import com.dorrolor.love.romance.sms.wordpress.webengine.FullscreenHolder;
import com.dorrolor.love.romance.sms.wordpress.webengine.WebViewController;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import content.ContextColors;

import database.DatabaseProvider;

import favourite.FavouriteItem;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import settings.AppPrefs;

import app.listeners.ActivityListener;
import app.listeners.FavouriteClickListener;
import ui.LoadingStateActivity;
import app.listeners.PostDetailsCallback;
import app.listeners.PostDetailsClickListener;
import app.listeners.SwitchClickListener2;

/**
 * Shows one post by id. It marks whether the post is a saved favourite and fetches the post body
 * over the network.
 */
public class PostDetailsActivity extends LoadingStateActivity {
    public PostDetailsActivity activity;
    public RelativeLayout detailsLayout;
    public ImageView postImage;
    public TextView titleText;
    public TextView authorText;
    public TextView dateText;
    public ImageButton speakerButton;
    public ImageButton favouriteButton;
    public ImageButton shareButton;
    public Application application;
    public ArrayList favourites;
    public DatabaseProvider favouriteDb;
    /**
     * Stays -1 without extras or when a "url" extra carries no post id, and becomes
     * DEFAULT_POST_ID (0) when "post_id" is absent.
     */
    public int postId = -1;
    public PostDetails postDetails = null;
    public static final int DEFAULT_POST_ID = 0;
    public boolean isFavourite = false;
    public WebView webView;
    public WebViewController webEngine;


    /**
     * Touches a view, so call it on the main thread. ic_book marks a favourite and ic_un_book
     * marks a non-favourite.
     */
    public final void updateFavouriteIcon() {
        if (isFavourite) {
            favouriteButton.setImageDrawable(ContextColors.DrawableLoader.getDrawable(
                activity,
                    R.drawable.ic_book
            ));
        } else {
            favouriteButton.setImageDrawable(ContextColors.DrawableLoader.getDrawable(
                activity,
                    R.drawable.ic_un_book
            ));
        }
    }

    @Override
    public final void onBackPressed()
    {
        // Restarts the category list in a cleared task instead of popping the back stack, so a
        // post opened from a push or a link still returns to the list.
        Intent intent = new Intent(this, CategoryListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        application = getApplication();
        favourites = new ArrayList();
        Bundle extras = getIntent().getExtras();
        // A "url" extra takes precedence; when it is present, "post_id" is not read at all. A
        // post's link carries its id as WordPress's "p" parameter (?p=101).
        if(extras != null)
            if(extras.containsKey("url"))
            {
                String linkedPostId = Uri.parse(extras.getString("url", "")).getQueryParameter("p");
                if(linkedPostId != null && linkedPostId.matches("\\d{1,9}"))
                    postId = Integer.parseInt(linkedPostId);
            } else
            {
                postId = extras.getInt("post_id", DEFAULT_POST_ID);
                if(extras.containsKey("from_push"))
                    extras.getBoolean("from_push");
                if(extras.containsKey("from_app_link"))
                    extras.getBoolean("from_app_link");
            }
        setContentView(R.layout.activity_post_details);
        detailsLayout = (RelativeLayout)findViewById(R.id.lyt_post_details);
        postImage = (ImageView)findViewById(R.id.post_img);
        titleText = (TextView)findViewById(R.id.title_text);
        authorText = (TextView)findViewById(R.id.post_author);
        dateText = (TextView)findViewById(R.id.date_text);
        speakerButton = (ImageButton)findViewById(R.id.imgBtnSpeaker);
        favouriteButton = (ImageButton)findViewById(R.id.imgBtnFavourite);
        shareButton = (ImageButton)findViewById(R.id.imgBtnShare);
        webView = (WebView)findViewById(R.id.web_view);
        webEngine = new WebViewController(webView, activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(true);
        // -1 is LOAD_DEFAULT. It is replaced below by 1 (LOAD_CACHE_ELSE_NETWORK) when offline, so
        // stale cached pages are used instead of failing.
        webView.getSettings().setCacheMode(-1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        if(!WebViewController.isNetworkAvailable(webEngine.context))
            webView.getSettings().setCacheMode(1);
        // AppPrefs is a lazily created singleton and needs its static context set before the
        // constructor runs.
        if(AppPrefs.instance == null)
        {
            AppPrefs.context = webEngine.context;
            AppPrefs.instance = new AppPrefs();
        }
        // The stored size is compared with localized string resources. If it matches none of the
        // small, default or large labels, the WebView keeps its own default text size.
        if(AppPrefs.instance.preferences.getString("pref_font_size", "16").equals(webEngine.context.getResources().getString(R.string.small_text)))
        {
            webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        } else
        {
            if(AppPrefs.instance == null)
            {
                AppPrefs.context = webEngine.context;
                AppPrefs.instance = new AppPrefs();
            }
            if(AppPrefs.instance.preferences.getString("pref_font_size", "16").equals(webEngine.context.getResources().getString(R.string.default_text)))
                webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            else
            {
                if(AppPrefs.instance == null)
                {
                    AppPrefs.context = webEngine.context;
                    AppPrefs.instance = new AppPrefs();
                }
                if(AppPrefs.instance.preferences.getString("pref_font_size", "16").equals(webEngine.context.getResources().getString(R.string.large_text)))
                    webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
            }
        }
        webEngine.attach(new ActivityListener(this));
        ((FloatingActionButton)findViewById(R.id.fab_new_comment)).setVisibility(8);
        // Loading view shown and no-data view hidden until the post callback decides the outcome.
        progressLayout = (LinearLayout)findViewById(R.id.loadingView);
        contentLayout = (LinearLayout)findViewById(R.id.noDataView);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        favouriteDb = new DatabaseProvider(application);
        ArrayList favouritesList = favourites;
        String columns[] = {
            "_id", "post_image", "post_id", "post_title", "post_date", "category_name"
        };
        // Reads every favourite, newest first (_id DESC). getColumnIndexOrThrow throws
        // IllegalArgumentException if any listed column is missing.
        Cursor cursor = ((SQLiteDatabase)favouriteDb.target).query("favourite", columns, null, null, null, null, "_id DESC");
        ArrayList favouriteItems = new ArrayList();
        if(cursor != null)
        {
            if(cursor.moveToFirst())
            {
                do
                {
                    cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    int favouritePostId = cursor.getInt(cursor.getColumnIndexOrThrow("post_id"));
                    cursor.getString(cursor.getColumnIndexOrThrow("post_image"));
                    cursor.getString(cursor.getColumnIndexOrThrow("post_title"));
                    String postDate = cursor.getString(cursor.getColumnIndexOrThrow("post_date"));
                    cursor.getString(cursor.getColumnIndexOrThrow("category_name"));
                    // Only post id and date are kept; the other columns are read and discarded.
                    favouriteItems.add(new FavouriteItem(favouritePostId, postDate));
                } while(cursor.moveToNext());
            }
            cursor.close();
        }
        favouritesList.addAll(favouriteItems);
        // Stops at the first match. With postId -1 or 0, a match happens only if such an id was
        // stored.
        for(int i=0;i<favourites.size();i++)
        if(((FavouriteItem)favourites.get(i)).postId == postId)
        {
            isFavourite = true;
            break;
        }
        if(progressLayout != null)
            progressLayout.setVisibility(View.VISIBLE);
        if(contentLayout != null)
            contentLayout.setVisibility(View.GONE);
        // One shared client, built once per process. Retrofit tries converters in the order added,
        // so scalars handle String bodies before Gson gets the rest.
        if(RetrofitClient.retrofit == null)
            RetrofitClient.retrofit = (new Retrofit.Builder())
                                .addConverterFactory(ScalarsConverterFactory.create())
                                .baseUrl(RetrofitClient.baseUrl(webEngine.context))
                                // Callbacks run on the main thread, as Retrofit's Android platform runs them.
                                .callbackExecutor(ContextCompat.getMainExecutor(webEngine.context))
                            .addConverterFactory(GsonConverterFactory.create(RetrofitClient.gson))
                                .build();
        ((PostService)RetrofitClient.retrofit.create(PostService.class)).getPost(postId).enqueue(new PostDetailsCallback(this));
        
        speakerButton.setOnClickListener(new PostDetailsClickListener(this));
        
        favouriteButton.setOnClickListener(new FavouriteClickListener(this));

        shareButton.setOnClickListener(new SwitchClickListener2(0, this));
    }
    
    /**
     * A link was tapped without a network: the loading view gives way to the content.
     */
    public final void onNetworkUnavailable() {
        showContent();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }
    
    @Override
    public final void onStop()
    {
        super.onStop();
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar Up button behaves exactly like Back.
        if(item.getItemId() == android.R.id.home)
        {
            Intent intent = new Intent(this, CategoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        } else
        {
            return super.onOptionsItemSelected(item);
        }
    }
    
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Drops the loaded post so the finished activity no longer holds it.
        postDetails = null;
        // The shared static holder lets go of the video dialog, which holds this activity.
        FullscreenHolder holder = webEngine.fullscreenHolder;
        if(holder.dialog != null)
            holder.dialog.dismiss();
        holder.dialog = null;
        holder.videoContainer = null;
    }

}
