/*
 * Groups several unrelated callbacks around one owner object, whose type depends on which callback
 * is used. As an insets listener it returns the insets unchanged. As a success step, the owner is
 * a NonceRequest; the received nonce and the parsed number become a TokenRequest sent through the
 * request's client. As a completion step, it logs the result of sending a report and deletes the
 * report file. As an Observer, the owner is a CategoryListFragment that receives one changed item
 * and its position.
 */
package app.quotes;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.search.SearchView;

import java.io.File;
import java.util.List;

import app.data.CategoryItem;
import async.FinishedTask;
import async.CompletionStep;
import async.SuccessStep;
import insets.InsetsListener;
import insets.InsetsState;
import logging.Logger;
import nonce.NonceRequest;
import nonce.NonceResult;
import reports.CrashReport;
import token.TokenRequest;

public final class ReportTaskCallbacks
implements Observer, InsetsListener, SuccessStep, CompletionStep
{
    public final Object owner;

    public ReportTaskCallbacks(final Object owner)
    {
        this.owner = owner;
    }

    @Override
    public final InsetsState onApplyWindowInsets(View view, InsetsState insets)
    {
        return insets;
    }

    @Override
    public final FinishedTask onReportReady(Object obj)
    {
        NonceRequest request = (NonceRequest) this.owner;
        NonceResult result = (NonceResult) obj;
        // Long.parseLong throws a NumberFormatException on a non-numeric value, and this happens
        // before the nonce is checked.
        Long number = Long.parseLong(request.number);
        // A missing nonce fails this step with a NullPointerException.
        if (result.nonce == null) {
            throw new NullPointerException("Null nonce");
        }
        TokenRequest nonce = new TokenRequest(result.nonce, number);

        // The client's task is returned as this step's result.
        return request.client.request(nonce);
    }

    @Override
    public final Object onReportSent(FinishedTask task)
    {
        boolean isSuccess;

        // Returns true only when the task succeeded. A failed file delete still counts as success
        // and is only logged as a warning.
        if (task.isSuccessful()) {
            CrashReport report = (CrashReport) task.getResult();
            Logger logger = Logger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getId());
            File file = report.getFile();
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }

            isSuccess =  true;
        }
        else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            isSuccess = false;
        }

        return isSuccess;
    }

    @Override
    public final void onChanged(Object o) {
        CategoryListFragment fragment = (CategoryListFragment) this.owner;
        // The Pair holds the updated item first and its position second.
        Pair pair = (Pair) o;
        Uri uri = CategoryListFragment.contentUri;

      // When the fragment is no longer added, the update is dropped.
      if (fragment.isAdded()) {
          QuotesAdapter adapter = fragment.adapter;
          List<CategoryItem> quotes = adapter.quotes;

          // Replace the changed item only if its position is still in the list
          if (quotes != null && quotes.size() > (Integer) pair.second) {
              quotes = adapter.quotes;
              int posToUpdate  = (Integer) pair.second;

              quotes.set(posToUpdate, (CategoryItem)pair.first);
              // Only the replaced row is redrawn. For example, the pair (item, 3) on a list of 10
              // rebinds row 3, while a position of 10 or more is ignored.
              adapter.notifyItemChanged(posToUpdate);
          }
      }
    }
}
