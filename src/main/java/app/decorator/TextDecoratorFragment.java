/*
 * Shows the text decorators of one type, 0 or 1 from the type argument, with a live preview of the
 * user's text. Setup is spread over the lifecycle: onAttach keeps the context and host listener,
 * onCreate reads the type, and onCreateView binds the input, clear button and list.
 * onActivityCreated then builds the adapter, observes the repository's category lists and update
 * count, and queues a load task. A rewarded ad unlocks a category by id through onRewarded.
 */
package app.decorator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppRepository;
import app.data.DecoratorItem;
import app.data.LockCategoryTask;
import app.data.StorageViewModel;
import app.listeners.ClickDispatcher;
import app.observers.UpdateCountObserver;
import app.tasks.RepositoryTask;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.view.RewardDialog;

import java.util.ArrayList;

public class TextDecoratorFragment extends androidx.fragment.app.Fragment implements FontListAdapter.PurchaseHandler, RewardDialog.RewardCallback {
    public static final int INITIAL_TYPE = 0;    // 0: Text fonts; 1: Nick styles

    public final int columnCount = 1;
    public int type = 0;
    public Context context = null;
    public EditText textInput = null;
    public StorageViewModel viewModel;

    public FontListAdapter adapter = null;
    public ListInteractionListener listener;
    public RecyclerView recyclerView = null;
    public LinearLayout enableServiceLayout = null;

    public final ArrayList<DecoratorItem> decorators = new ArrayList<>();

    /**
     * The item id travels as a string and is parsed back in onRewarded. The dialog's click
     * listener starts the ad with this fragment as the reward callback.
     */
    public final void showRewardDialog(DecoratorItem item) {
        RewardDialog dialog = RewardDialog.newInstance(
          ((androidx.appcompat.app.AppCompatActivity)context).getSupportFragmentManager(), String.valueOf(item.id)
        );
        dialog.clickListener = new RewardDialogClickListener(this, dialog);
    }

    @Override
    public final void onRewarded(String id) {
        Log.e("5klovequotes", "Reward received in text:" + id);
        // A non-numeric id makes parseInt throw NumberFormatException. viewModel is assigned only
        // in onActivityCreated, so a reward before that finds it null.
        int parsedId = Integer.parseInt(id);
        AppRepository repository = viewModel.repository;
        repository.executor.execute(new LockCategoryTask(repository, parsedId));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The service banner is hidden when the named package is installed. It is shown when
        // getPackageInfo throws because the package is missing.
        try {
            if (this.context.getPackageManager().getPackageInfo("com.insta.textstyle.fancyfonts", 0) != null) {
                this.enableServiceLayout.setVisibility(View.GONE);
            }
        } catch (PackageManager.NameNotFoundException e) {
            this.enableServiceLayout.setVisibility(View.VISIBLE);
        }

        // A ViewModelProvider scoped to this fragment returns the same StorageViewModel here and
        // at the later call, so both observers watch one repository.
        new androidx.lifecycle.ViewModelProvider(this).get(StorageViewModel.class).repository.updateCount.observe(this.getViewLifecycleOwner(), new UpdateCountObserver(this));

        // Both branches build the same adapter and differ only in the initial preview text, so
        // type 1 previews Nick until the user types.
        if (this.type == 0) {
            this.adapter = new FontListAdapter(this.context, this.listener, this);
            adapter.previewText = "Preview Text";
            adapter.type = this.type;
        } else {
            this.adapter = new FontListAdapter(this.context, this.listener, this);
            adapter.previewText = "Nick";
            adapter.type = this.type;
        }

        RecyclerView.LayoutManager layoutManager;
        // columnCount is fixed at 1, so the linear branch is the one taken.
        if (this.columnCount <= 1) {
            layoutManager = new LinearLayoutManager(this.context);
        } else {
            layoutManager = new GridLayoutManager(this.context, this.columnCount);
        }

        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(adapter);

        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(StorageViewModel.class);
        viewModel.repository.categoryLists.observe(this.getViewLifecycleOwner(), new TextDecoratorsObserver(this));
        AppRepository repository = viewModel.repository;
        // Observers are bound to the view lifecycle owner and stop when the view is destroyed. The
        // RepositoryTask with code 1 runs on the repository executor.
        repository.executor.execute(new RepositoryTask(1, repository));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement ListInteractionListener; otherwise attaching throws a
        // RuntimeException, after the context is already stored.
        if(!(context instanceof ListInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }

        this.listener = ((ListInteractionListener)context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null. A missing type defaults to 0 here, while the log uses -1
        // so that an absent key shows.
        this.type = this.getArguments().getInt("type", 0);
        Log.e("5klovequotes", "Is Argument:" + this.getArguments().containsKey("type") + "::" + this.getArguments().getInt("type", -1));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_textdecoratorobject_list, container, false);
        textInput = view.findViewById(R.id.textToConvert);

        this.enableServiceLayout = view.findViewById(R.id.enableServiceLayout);
        ((Button)view.findViewById(R.id.enableService)).setOnClickListener(new ClickDispatcher(
          1, this
        ));
        this.recyclerView = view.findViewById(R.id.list);
        ((ImageView)view.findViewById(R.id.editClear)).setOnClickListener(new ClearOrVoiceClickListener(0, this));
        // Each non-empty edit copies the text and the fragment type into the adapter and redraws
        // every row. An empty field, including one emptied by the clear button, returns early and
        // keeps the last preview.
        this.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextDecoratorFragment.this.textInput.getText() == null) {
                    return;
                }

                if(TextUtils.isEmpty(TextDecoratorFragment.this.textInput.getText().toString())) {
                    return;
                }

                String text = TextDecoratorFragment.this.textInput.getText().toString();
                adapter.previewText = text;
                adapter.type = TextDecoratorFragment.this.type;
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public final void onDetach() {
        // The host listener is dropped so the fragment keeps no reference to it after onDetach.
        super.onDetach();
        this.listener = null;
    }
}
