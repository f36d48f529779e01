/*
 * Shows one category's quote items in a RecyclerView and picks a loading path from the sort mode
 * and quote id. The host activity is attached first, supplying the callbacks and preferences;
 * onCreateView finds the list view; onActivityCreated reads the arguments and saved state, sets up
 * the toolbar and calls setupList, which creates the adapter and view model, registers observers
 * and does the first load. Menu choices change sortMode and reload, and context-menu taps toggle
 * an item's read status. The last visible position is saved per category under "pos_<categoryId>".
 */
package app.quotes;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;

import base.BaseActivity;
import base.ToolbarController;
import callbacks.CategoryHost;
import app.data.AppRepository;
import app.data.CategoryItem;
import data.LoadBookmarksTask;
import app.data.LoadCategoryTask;
import app.data.MainViewModel;
import app.data.SaveMessageTask;
import app.listeners.ForwardingListener;
import app.listeners.ServiceCallbacks;
import app.market.MarketLauncher;
import preference.PreferenceHelper;
import search.SearchHost;

import java.util.ArrayList;

public class CategoryListFragment extends androidx.fragment.app.Fragment {

    /**
     * Cast from the attached context in onAttach, so the host must implement both CategoryHost and
     * SearchHost or attaching throws ClassCastException.
     */
    public CategoryHost listener;

	/**
	 * Cleared every time loadQuotes runs.
	 */
	public boolean pendingLoad;
    public ToolbarController actionBar;
	public SearchHost searchHost;
	/**
	 * Set by onOptionsItemSelected: 0 for English, 1 for Hindi, 2 for all and 3 for bookmarks.
	 */
	public int sortMode = 0;
	public int categoryId = 0;
	/**
	 * Read from the arguments; a value of 1 makes a fresh start open in bookmark mode.
	 */
	public int type;
	public int scrollPosition = 0;
	public String categoryName;
	/**
	 * 0 means the "bundle" argument was absent. A non-zero value hides the language sort items and
	 * routes loadQuotes to refresh by this id.
	 */
	public long quoteId = 0;
	public String query = "";
    public boolean twoPane;

	public QuotesAdapter adapter;

    public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
    public MainViewModel loadQuotes;
	public SharedPreferences prefs;
    public Context context;

	/**
	 * Static and shared by every instance; onActivityCreated replaces it.
	 */
	public static Uri contentUri = Uri.parse("content://com.dorrolor.love.romance.com.dorrolor.love.romance.sms.providers.smscontentprovider/smscategory") ;

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		actionBar = ((BaseActivity)requireActivity()).getToolbarController();
		this.actionBar.setTitle(getString(com.dorrolor.love.romance.sms.R.string.app_name));
		Bundle args = this.getArguments();
		// getArguments must not be null here, or this throws NullPointerException.
		type = args.getInt("type");
		
		if(args.containsKey("bundle")){
			quoteId = args.getLong("bundle");
			
		}
		this.categoryName = args.getString("cat_name");
		CategoryListFragment.contentUri = Uri.parse("content://com.dorrolor.love.romance.com.dorrolor.love.romance.sms.providers.smscontentprovider/quote");

		// A missing "cat_id" reads as 0, so the id ends up equal to the argument in every case.
		if(args.getInt("cat_id")!=this.categoryId){
			this.categoryId = args.getInt("cat_id");
		}

		twoPane = args.getBoolean("isTwoPane", false);
		// Built on the value set just before, so repeated calls never stack segments; for example,
		// category 7 with type 1 appends "/7/1".
		CategoryListFragment.contentUri = Uri.parse(contentUri.toString() + "/" + this.categoryId + "/" + type);

		// Saved state wins. On a fresh start, type 1 begins on bookmarks (3) and any other type
		// begins on English (0).
		if(bundle!=null){
		this.sortMode = bundle.getInt("msg");
		}else{
        this.sortMode = type == 1 ? 3 : 0;
        }

		this.actionBar.setSubtitle(this.categoryName);
        this.actionBar.setDisplayShown(true);
        if (!twoPane) {
            this.actionBar.setHomeButtonEnabled(true);
            this.actionBar.setBackEnabled(true);
        }

        if (bundle != null) {
            sortMode = bundle.getInt("msg", 0);
        }

        // listener was set in onAttach, which runs before this method.
        listener.initHost();
        setHasOptionsMenu(true);
		setupList();
	}


    public final void loadQuotes() {
        if (loadQuotes == null) return;
        pendingLoad = false;
        actionBar.setSubtitle(categoryName);
        // Example traces: quoteId 0 and mode 2 runs LoadCategoryTask on the repository executor;
        // quoteId 0 and mode 1 refreshes with 2; mode 3 always loads bookmarks; a non-zero quoteId
        // otherwise refreshes by that id, cast to int.
        if (quoteId == 0 && sortMode == 2) {
            AppRepository repository = loadQuotes.repository;
            repository.executor.execute(new LoadCategoryTask(repository, categoryId));
        } else if (quoteId == 0 && sortMode != 3) {
            // the language sort modes are passed on shifted by one
            loadQuotes.refresh(categoryId, sortMode + 1);
        } else if (sortMode == 3) {
            AppRepository repository = loadQuotes.repository;
            repository.executor.execute(new LoadBookmarksTask(repository, categoryId));
        } else {
            loadQuotes.refresh(categoryId, (int) quoteId);
        }
    }

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
        // Runs before onActivityCreated, so prefs, context and both host callbacks are ready
        // there.
        prefs = PreferenceHelper.getPrefs(context);
        this.context = context;
        listener = (CategoryHost) context;
        searchHost = (SearchHost) context;
	}

    private void setupList() {

        // recyclerView comes from onCreateView, which must have run first or this throws
        // NullPointerException.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
		layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new QuotesAdapter(context, new ArrayList<CategoryItem>(), new ForwardingListener(this));
		adapter.contextMenuListener = this;
		recyclerView.setAdapter(adapter);

        // Scoped to this fragment, so the same view model survives configuration changes for it.
        loadQuotes = new ViewModelProvider(this).get(MainViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        loadQuotes.categories.observe(getViewLifecycleOwner(), new ServiceCallbacks(this));
        loadQuotes.updateCounts.observe(getViewLifecycleOwner(), new ReportTaskCallbacks(this));
        // Runs only after loadQuotes is assigned; earlier calls return at the null guard.
        loadQuotes();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView _recyclerView, int dx, int dy) {
				View v = layoutManager.findViewByPosition(layoutManager.findLastCompletelyVisibleItemPosition());
				// Holds -1 when no view is found, and onScrolled keeps it current for saving in onPause.
				scrollPosition = v != null ? layoutManager.getPosition(v) : -1;
			}

		});

    }

	@Override
	public boolean onContextItemSelected(@NonNull MenuItem item) {
		// The menu item's order is used as the adapter position. The read status flips between 0
		// and 1, and anything else becomes 1.
		int pos = item.getOrder();
		CategoryItem data = adapter.quotes.get(pos);
		data.readStatus = data.readStatus == 1 ? 0 : 1;
		AppRepository repository = loadQuotes.repository;
		// The change is saved on the repository executor, and the row is redrawn right away.
		repository.executor.execute(new SaveMessageTask(repository, data, pos));
		// Same "pos_<categoryId>" key that onPause writes, e.g. "pos_7" for category 7.
		prefs.edit().putInt("pos_"+categoryId,pos).apply();
		adapter.refreshItem(pos);
		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu,MenuInflater menuInflater) {
        menuInflater.inflate(com.dorrolor.love.romance.sms.R.menu.menu_in_cat_list, menu);
        // A quote-id view hides the English and Hindi sort choices.
        if(quoteId!=0){
			menu.findItem(com.dorrolor.love.romance.sms.R.id.action_sort_english).setVisible(false);
			menu.findItem(com.dorrolor.love.romance.sms.R.id.action_sort_hindi).setVisible(false);

        }
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setVisible(true);

        searchHost.setupSearch(searchItem);

    }

    @Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,Bundle bundle) {
		View fragment = layoutInflater.inflate(com.dorrolor.love.romance.sms.R.layout.fragment_category_list,viewGroup,false);
        recyclerView = fragment.findViewById(R.id.listView);
		return fragment;
	}



	@Override
	public void onPause() {
        super.onPause();
        // A scroll position of 0 is never written, so an earlier saved value stays; -1 passes the
        // check and is stored.
        if (categoryId != 0 && scrollPosition != 0 && prefs != null) {
            prefs.edit().putInt("pos_" + categoryId, scrollPosition).apply();
			Log.w("5klovequotes", CategoryListFragment.this.getClass().getSimpleName()+":saved position;"+scrollPosition);
        }
        if (searchHost != null)
			searchHost.setSearchVisible(false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
            // Pops this fragment off the host's back stack.
            requireActivity().getSupportFragmentManager().popBackStack();
		}
		else if(id == com.dorrolor.love.romance.sms.R.id.rate) {
            MarketLauncher.openAppPage(requireActivity());
		}
		else if(id == com.dorrolor.love.romance.sms.R.id.sms) {
            MarketLauncher.launchAppOrOpenStore(requireActivity(), 2);
		}
		else if(id == com.dorrolor.love.romance.sms.R.id.action_sort_english || id ==com.dorrolor.love.romance.sms.R.id.action_sort_hindi|| id ==com.dorrolor.love.romance.sms.R.id.action_sort_all||id==R.id.action_sort_bookmark){
			// English, Hindi and all write "lang" as 1, 2 and 0. Bookmark changes only sortMode,
			// and in each case the list reloads.
			SharedPreferences.Editor editor = prefs.edit();
			int lang= item.getItemId();
			if(lang==R.id.action_sort_english){
				editor.putInt("lang", 1);
				sortMode = 0;	
			}else if(lang ==R.id.action_sort_hindi){
				editor.putInt("lang", 2);
				sortMode = 1;
			}else if(lang ==R.id.action_sort_all){
				editor.putInt("lang", 0);
				sortMode = 2;
			}else if(lang == R.id.action_sort_bookmark) {
				sortMode = 3;
			}
			editor.apply();
			loadQuotes();
		}
		else if(id == R.id.action_search){
            searchHost.setSearchVisible(true);
        }
		// Returns false even for items handled above.
		return false;

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// "msg" is read back in onActivityCreated, while "cat" is not read anywhere in this class.
		outState.putInt("msg", sortMode);
		outState.putInt("cat", categoryId);
	}

	@Override
	public void onCreate(Bundle outState) {
		super.onCreate(outState);
	}


	/**
	 * Left empty; list setup runs from onActivityCreated through setupList.
	 */
	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
	}

}
