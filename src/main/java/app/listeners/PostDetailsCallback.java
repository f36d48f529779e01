/*
 * Retrofit callback that fills a PostDetailsActivity with one fetched post. On success it stores
 * the body, sets title, image, author and date, then hands HTML built from a style block and the
 * rendered content to the activity's WebViewController. The web view route depends on connectivity
 * and on how that string begins and ends. Without a connection, or on an unsuccessful response,
 * only the content layout is revealed.
 */
package app.listeners;

import android.text.Html;
import android.view.View;
import android.webkit.WebView;

import app.format.TextFormatter;
import app.market.ComponentStrings;

import com.bumptech.glide.Glide;
import com.dorrolor.love.romance.sms.activity.PostDetailsActivity;
import com.dorrolor.love.romance.sms.wordpress.posts.post.PostDetails;
import com.dorrolor.love.romance.sms.wordpress.webengine.WebViewController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostDetailsCallback implements Callback<PostDetails> {

    /**
     * Our reference to the parent activity.
     */
    public final PostDetailsActivity activity;

    public PostDetailsCallback(PostDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * A failure leaves progress hidden and content visible, because showContent() runs after both
     * layouts are set to GONE.
     */
    @Override public void onFailure(Call<PostDetails> call, Throwable t) {
        t.printStackTrace();
        BaseActivity activity = this.activity;
        if (activity.progressLayout != null)
            activity.progressLayout.setVisibility(View.GONE);
        if (activity.contentLayout != null)
            activity.contentLayout.setVisibility(View.GONE);
        activity.showContent();
    }

    @Override
    public void onResponse(Call<PostDetails> call, Response<PostDetails> response) {
        // isSuccessful() covers HTTP codes 200 to 299; any other code goes to the else branch,
        // which only shows the content layout.
        if (response.isSuccessful()) {

            PostDetailsActivity instance = this.activity;
            instance.postDetails = response.body();
            instance.detailsLayout.setVisibility(View.VISIBLE);

            // get(0) throws IndexOutOfBoundsException when the post has no replies link.
            String postRepliesUrl = instance.postDetails.links.replies.get(0).href;
            instance.updateFavouriteIcon();

            instance.titleText.setText(Html.fromHtml(instance.postDetails.title.rendered));

            String imageUrl = null;
            // The URL is taken only when the first featured media has media details and a
            // full-size source. Otherwise imageUrl stays null, Glide is never called, and the
            // image view keeps what it had.
            if (instance.postDetails.embedded.featuredMedia.size() > 0 && instance.postDetails.embedded.featuredMedia.get(0).mediaDetails != null) {
                if (instance.postDetails.embedded.featuredMedia.get(0).mediaDetails.sizes.fullSize.sourceUrl != null)
                    imageUrl = instance.postDetails.embedded.featuredMedia.get(0).mediaDetails.sizes.fullSize.sourceUrl;
            }

            if (imageUrl != null) {
                Glide.with(instance)
                        .load(imageUrl)
                        .into(instance.postImage);
            }

            // Only the first author's name is used, and it is parsed as HTML so entities such as
            // &amp; show as characters.
            String author = null;
            if (instance.postDetails.embedded.authors.size() >= 1)
                author = instance.postDetails.embedded.authors.get(0).name;

            if (author != null) {
                instance.authorText.setText(Html.fromHtml(author));
            }

            // formatDate() may return null, in which case the date view keeps its previous text.
            String formattedDate = TextFormatter.formatDate(instance.postDetails.date);
            if (formattedDate != null) {
                instance.dateText.setText(Html.fromHtml(formattedDate));
            }

            // The style block caps images at the page width and stretches iframes to it, so
            // embedded media fit the web view.
            String data = "<style>body{width:100%;margin:0;}" +
                    "img {max-width:100%;width:auto;height:auto;} " +
                    "iframe{width:100%;}</style>";
            data = ComponentStrings.concatStrings(data, instance.postDetails.content.rendered);

            WebViewController webEngine = instance.webEngine;
            // When offline, no HTML is loaded; the controller's listener is cast to
            // ActivityListener and its activity just shows its content.
            if (WebViewController.isConnected(webEngine.context)) {
                // data begins with the style block and ends with the post's own markup, so these
                // link rules, each tied to the start or the end, never send the post elsewhere.
                if (!data.startsWith("tel:") && !data.startsWith("sms:") && !data.startsWith("smsto:")
                        && !data.startsWith("mms:") && !data.startsWith("mmsto:") && !data.startsWith("mailto:")
                        && !data.startsWith("geo:")) {
                    if (data.endsWith("?target=blank")) {
                        webEngine.openExternal(data.replace("?target=blank", ""));
                    } else {
                        WebView webView = webEngine.webView;
                        // A string ending in one of these document suffixes goes to the viewer
                        // URL, and zoom controls are enabled after loading starts.
                        if (!data.endsWith(".doc") && !data.endsWith(".docx") && !data.endsWith(".xls")
                                && !data.endsWith(".xlsx") && !data.endsWith(".pptx") && !data.endsWith(".pdf")) {
                            webView.getSettings().setDefaultTextEncodingName("utf-8");
                            // The HTML is passed inline as a string, not fetched from a URL, and
                            // not read as URL-encoded, so '#' and '%' in it stay as they are.
                            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                        } else {
                            // Documents are shown through the online viewer.
                            webView.loadUrl("https://docs.google.com/viewerng/viewer?url=".concat(data));
                            webView.getSettings().setBuiltInZoomControls(true);
                        }
                    }
                } else {
                    webEngine.openExternal(data);
                }
            } else {
                ((ActivityListener) webEngine.webListener).activity.showContent();
            }

        } else {
            this.activity.showContent();
        }
    }
}
