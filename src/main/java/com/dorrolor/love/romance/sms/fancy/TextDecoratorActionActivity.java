/*
 * Handles the system text-selection action on API 23 and above. It keeps the selected text from
 * EXTRA_PROCESS_TEXT, gets a StorageViewModel, observes the repository's category list through
 * CategoryActionCallbacks and queues a CategoryLoadTask on the repository's executor. Below API 23
 * the activity finishes at once. TextDecoratorAdapter reads items and selectedPosition and binds
 * each row through ItemViewHolder.
 */
package com.dorrolor.love.romance.sms.fancy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategoryActionCallbacks;

import base.BaseActivity;

import com.dorrolor.love.romance.sms.R;

import java.util.ArrayList;

import app.data.AppRepository;
import app.data.CategoryLoadTask;
import app.data.DecoratorItem;
import app.data.StorageViewModel;

public class TextDecoratorActionActivity extends BaseActivity {

    /**
     * Stays null when the intent carries no text or only empty text.
     */
    public CharSequence processText;
    public StorageViewModel viewModel;
    public static final int DEFAULT_POSITION = 0;
    public final ArrayList<DecoratorItem> items = new ArrayList<DecoratorItem>();
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_decorator_action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Both operands of the non-short-circuit & are evaluated, so a null intent throws
                // inside the try, is caught, and leaves processText null.
                if (getIntent() != null
                        & !TextUtils.isEmpty(getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT))) {
                    processText = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            viewModel = new ViewModelProvider(this).get(StorageViewModel.class);

            // The observer is tied to this activity's lifecycle and is registered before the load
            // task is queued.
            viewModel.repository.categoryLists.observe(this, new CategoryActionCallbacks(this));
            AppRepository repository = viewModel.repository;
            repository.executor.execute(new CategoryLoadTask(repository));
        } else {
            this.finish();
        }
    }

    /**
     * Holds one row's views and its DecoratorItem. The adapter sets item on each bind, and
     * toString appends the row's displayed text.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public DecoratorItem item;
        public final View itemView;
        public final TextView numberView;
        public final TextView contentView;
        public final ImageView favoriteButton;
        public final ImageView lockedButton;

        public ItemViewHolder(View view) {
            super(view);
            itemView = view;
            numberView = (TextView) view.findViewById(R.id.item_number);
            contentView = (TextView) view.findViewById(R.id.content);
            favoriteButton = (ImageView) view.findViewById(R.id.favoriteButton);
            lockedButton = (ImageView) view.findViewById(R.id.lockedButton);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + contentView.getText() + "'";
        }
    }

}
