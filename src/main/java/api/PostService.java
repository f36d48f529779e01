package api;

import com.dorrolor.love.romance.sms.wordpress.posts.post.PostDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The WordPress REST API of the post screen: one post by id, with its embedded author, featured
 * media and terms.
 */
public interface PostService {
    @GET("wp-json/wp/v2/posts/{id}?_embed")
    Call<PostDetails> getPost(@Path("id") int id);
}
