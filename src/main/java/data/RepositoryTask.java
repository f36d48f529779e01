package data;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.DeleteAndReloadTask;
import app.data.LoadByKeyTask;
import app.data.MessageRef;

/**
 * Kind 1: loads the pictures of the category key into the repository's quotes. The pictures are read
 * from the Realtime Database (quotes/categories/{key}: name, path, cTime each), stored in the
 * PicQuotesTable (a picture already stored keeps its row) and read back from it; when the database
 * has none, what the table holds is shown.
 */
public final class RepositoryTask implements Runnable, ValueEventListener {
    public final int kind;
    public final QuotesRepository repository;
    public final String key;

    public RepositoryTask(int kind, QuotesRepository repository, String key) {
        this.kind = kind;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public void run() {
        FirebaseDatabase.getInstance().getReference().child("quotes/categories").child(key).addListenerForSingleValueEvent(this);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        ArrayList<MessageRef> pictures = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            MessageRef ref = child.getValue(MessageRef.class);
            ref.msgKey = child.getKey();
            ref.catKey = key;
            pictures.add(ref);
        }
        repository.executor.execute(() -> {
            if (pictures.isEmpty()) {
                new LoadByKeyTask(repository.repository, key).run();
                return;
            }
            Map<String, Integer> stored = new HashMap<>();
            for (Object row : repository.repository.database.getPicQuoteDao().getByCategory(key)) {
                stored.put(((MessageRef) row).msgKey, ((MessageRef) row).id);
            }
            for (MessageRef ref : pictures) {
                Integer id = stored.get(ref.msgKey);
                ref.id = id == null ? 0 : id;
            }
            new DeleteAndReloadTask(repository.repository, pictures).run();
        });
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.w("RepositoryTask", "pictures of " + key + " not read: " + error);
        repository.executor.execute(new LoadByKeyTask(repository.repository, key));
    }
}
