package app.signin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import za.e;

import java.util.HashSet;
import android.preference.PreferenceManager;

public abstract class SignInActivity extends BaseActivity {
  public boolean debugLogging;
  public String currentName;
  public String currentUri;
  public String lastItemId;
  public final HashSet indexedUrls;
  /**
   * Static, so all instances share the pair set by the most recent constructor.
   */
  public static Uri viewUri;
  public static Uri baseUri;

  @Override
  public void onCreate(final Bundle ub) {
    super.onCreate(ub);
    // Level 2 is Log.VERBOSE; read once, so later log-level changes do not affect this instance.
    this.debugLogging = Log.isLoggable("SignInActivity", 2);
    PreferenceManager.getDefaultSharedPreferences(this);
    if (this.debugLogging) {
      Log.v("SignInActivity", "Activity onCreate, creating new GoogleApiClient");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (this.debugLogging) {
      Log.v("SignInActivity", "Activity onStart, starting connecting GoogleApiClient");
    }
  }

  @Override
  public void onStop() {
    if (this.debugLogging) {
      Log.v("SignInActivity", "Activity onStop, disconnecting GoogleApiClient");
    }
    super.onStop();
  }

  public abstract Uri getViewUri();

  public abstract Uri getBaseUri();

  /**
   * Shared by indexView and indexThing so both build view actions the same way.
   */
  public static zzc buildViewAction(final String name, final String id) {
    final Bundle metadata = new Bundle();
    Preconditions.checkNotEmpty(name);
    Preconditions.checkNotEmpty(id);
    return new zzc("ViewAction", name, id, null, new zzb(), null, metadata);
  }

  public final void indexView(final String name, final String id) {
    final zzc view = buildViewAction(name, id);
    e.b(this).a(view).addOnSuccessListener(new ViewIndexCallback());
  }

  @Override
  public void onActivityResult(
      final int requestCode, final int resultCode, final Intent inIntent) {
    super.onActivityResult(requestCode, resultCode, inIntent);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  // Shortens a title to at most its first five words.
  public static String abbreviateTitle(final String title) {
    if (title != null) {
      // Leading whitespace yields an empty first part that counts as a word; whitespace-only input
      // yields no parts at all.
      final String[] words = title.split("\\s+");
      String result = "";
      if (5 >= words.length) {
        for (int i = 0; i < words.length - 1; ++i) {
          result = StringUtils.appendAll(StringUtils.newBuilder(result), words[i], " ");
        }
        // Guards the zero-part case, which returns an empty string.
        if (words.length > 0) {
          result = StringUtils.newBuilder(result).append(words[words.length - 1]).toString();
        }

        return result;
      } else {
        // More than five parts: only parts 0 to 4 are kept, so seven words give the first five.
        for (int i = 0; i < 4; ++i) {
          result = StringUtils.appendAll(StringUtils.newBuilder(result), words[i], " ");
        }
        result = StringUtils.newBuilder(result).append(words[4]).toString();
        return result;
      }
    } else {
      return null;
    }
  }

  // Each id is indexed only once; the previously viewed item is reported before the new one.
  public final void recordView(final String id, final String artistName, final String title) {
    // The set only grows, so a repeated id is ignored for this instance's lifetime and lastItemId
    // stays unchanged.
    if (!this.indexedUrls.contains(id)) {
      this.indexedUrls.add(id);
      if (this.lastItemId != null) {
        // Ids are appended straight to the base strings, so the bases must already end in any
        // separator ids need.
        final Uri currentViewingUri = Uri.parse(viewUri + this.lastItemId);
        final Uri currentWebUri = Uri.parse(baseUri + this.lastItemId);
        // currentName still holds the previous item's name, set when it was recorded.
        final String abbreviatedUrl = currentWebUri.toString();
        this.indexView(this.currentName, abbreviatedUrl);
      }
      this.currentUri = Uri.parse(baseUri + id).toString();
      this.currentName = StringUtils.builderOf(artistName, " ").
          append(abbreviateTitle(title)).toString();
      this.indexThing(this.currentName, this.currentUri);
      this.lastItemId = id;
    }
  }

  /**
   * Unlike recordView, not deduplicated: every call sends another bookmark action.
   */
  public final void recordBookmark(
      final String id,
      final String artistName,
      final String title
  ) {
    final String newUri = Uri.parse(baseUri + id).toString();
    final String newName = StringUtils.builderOf(artistName, " "
        ).append(abbreviateTitle(title)).toString();
    final e actions = e.b(this);
    final Bundle metadata = new Bundle();
    Preconditions.checkNotEmpty(newName);
    Preconditions.checkNotEmpty(newUri);
    final zzc bookmarkAction;
    bookmarkAction = new zzc("BookmarkAction", newName, newUri, null, new zzb(),
        null, metadata);

    actions.c(bookmarkAction).addOnSuccessListener(
        new BookmarkActionCallback());
  }

  /**
   * Sends two independent requests, the indexable and a view action, for the same name and URI.
   */
  public final void indexThing(final String name, final String newUri) {
    Preconditions.checkNotEmpty(name);
    Preconditions.checkNotEmpty(newUri);
    final ab.b_2 indexableBuilder = new za.f_2.a_2();
    indexableBuilder.c = newUri;
    indexableBuilder.c(name);
    final Thing location = indexableBuilder.a();
    final zzc viewAction = buildViewAction(name, newUri);
    za.a_2.a(this).b(location).addOnSuccessListener(new ThingIndexCallback());
    e.b(this).c(viewAction).addOnSuccessListener(
        new ViewActionCallback());
  }

  /**
   * getViewUri and getBaseUri run before subclass field initializers, so overrides must not depend
   * on subclass instance fields.
   */
  public SignInActivity() {
    this.indexedUrls = new HashSet();
    viewUri = this.getViewUri();
    baseUri = this.getBaseUri();
  }

  /**
   * Handles only the success value, and ignores it.
   */
  public static final class ThingIndexCallback implements OnSuccessListener<Object> {
    @Override
    public final void onSuccess(final Object value) {
      final Void result = (Void) value;
    }
  }

  public static final class ViewActionCallback implements OnSuccessListener<Object> {
    @Override
    public final void onSuccess(final Object value) {
      final Void result = (Void) value;
    }
  }

  public static final class BookmarkActionCallback implements OnSuccessListener<Object> {
    @Override
    public final void onSuccess(final Object value) {
      final Void result = (Void) value;
    }
  }

  public static final class ViewIndexCallback implements OnSuccessListener<Object> {
    @Override
    public final void onSuccess(final Object value) {
      final Void result = (Void) value;
    }
  }
}
