/*
 * Runs the repository's data tasks the way the screens do and checks what they post and what they
 * store. run submits a task to the repository's executor, waits for it, then drains the main
 * looper so LiveData posts land before getValue is read. messages adds the categories list the
 * task posted, and message loads a whole category and picks one row by its exact text.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The data jobs, run as the screens run them: tasks on the repository's thread, results through its LiveData. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLayerTest {
    private AppRepository repository;

    @Before
    public void setUp() {
        // Cleared so each test uses the repository that getInstance builds next, not one kept from
        // an earlier test.
        AppRepository.instance = null;
        repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    private void run(Runnable task) throws Exception {
        // get blocks until the task has finished on the repository's thread and rethrows any
        // failure wrapped in an ExecutionException; idle then runs what the task posted to the
        // main thread.
        repository.executor.submit(task).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<CategoryItem> messages(Runnable task) throws Exception {
        run(task);
        return repository.categories.getValue();
    }

    private CategoryItem message(int category, String text) throws Exception {
        // A missing text throws an AssertionError carrying that text, so a failed save or edit
        // names the message it lost.
        for (CategoryItem item : messages(new LoadCategoryTask(repository, category))) {
            if (item.text.equals(text)) return item;
        }
        throw new AssertionError(text);
    }

    @Test
    public void categoryMessagesByLanguageAndAll() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        // Category 1 filtered to language 2 is expected to hold two messages, each of that
        // language; the unfiltered load of the same category below finds five.
        viewModel.refresh(1, 2);
        // The refresh runs on the repository's thread: wait for it and deliver its post.
        run(() -> { });
        List<CategoryItem> hindi = viewModel.categories.getValue();
        assertEquals(2, hindi.size());
        for (CategoryItem item : hindi) assertEquals(2, item.language);
        assertEquals(5, messages(new LoadCategoryTask(repository, 1)).size());
    }

    @Test
    public void loadingACategoryClearsItsNewFlag() throws Exception {
        // Category 2 starts flagged as new. Loading it through LoadCategoryCountTask must clear
        // the flag in storage, and the second SideSheetStateTask reads the flag back.
        run(new SideSheetStateTask(0, 0, repository));
        assertEquals(1, find(repository.categoryItems.getValue(), 2).hasNew);
        messages(new LoadCategoryCountTask(repository, 2, 1));
        run(new SideSheetStateTask(0, 0, repository));
        assertEquals(0, find(repository.categoryItems.getValue(), 2).hasNew);
    }

    private static CategoryWithCount find(List<CategoryWithCount> list, int id) {
        for (CategoryWithCount item : list) if (item.id == id) return item;
        throw new AssertionError(id);
    }

    @Test
    public void categoriesOfTheMainListWithTheirCounts() throws Exception {
        run(new SideSheetStateTask(0, 0, repository));
        List<CategoryWithCount> list = repository.categoryItems.getValue();
        // Seven categories are expected, with id 1005 first; category 1's count of five matches
        // the unfiltered load in the first test.
        assertEquals(7, list.size());
        assertEquals(1005, list.get(0).id);
        assertEquals(5, find(list, 1).quoteCount);
    }

    @Test
    public void bookmarkedMessagesOfACategory() throws Exception {
        List<CategoryItem> list = messages(new LoadTask(repository, 1));
        assertEquals(2, list.size());
        for (CategoryItem item : list) assertEquals(1, item.bookmark);
    }

    @Test
    public void bookmarkTogglePersists() throws Exception {
        CategoryItem item = message(2, "Hold my hand and walk with me under the moon.");
        item.bookmark = 1;
        // The item and the number passed in, here 4, come back as the pair on selectedCategory;
        // category 2 then has one bookmarked message.
        run(new SaveMessageTask(repository, item, 4));
        assertEquals(4, (int) repository.selectedCategory.getValue().second);
        assertEquals(1, messages(new LoadTask(repository, 2)).size());
    }

    @Test
    public void editedTextPersists() throws Exception {
        CategoryItem item = message(3, "I miss your voice tonight.");
        item.text = "I miss you more each night.";
        // The edit posts 1 on selectedId; the final lookup throws unless the new text reached the
        // stored row.
        run(new CategoryTask(0, repository, item));
        assertEquals(1, (int) repository.selectedId.getValue());
        message(3, "I miss you more each night.");
    }

    @Test
    public void rewardedUnlockPersists() throws Exception {
        CategoryItem item = message(1, "Every love story is beautiful, but ours is my favourite.");
        assertEquals(1, item.locked);
        // locked must be cleared both on the posted item and on the stored row that the reload
        // reads.
        run(new ClearBookmarkTask(repository, item, 0));
        assertEquals(0, repository.selectedCategory.getValue().first.locked);
        assertEquals(0, message(1, "Every love story is beautiful, but ours is my favourite.").locked);
    }

    @Test
    public void decoratorsByTypeAndUnlock() throws Exception {
        run(new CategoryLoadTask(repository));
        List<DecoratorItem> list = repository.categoryLists.getValue();
        assertEquals(3, list.size());
        DecoratorItem locked = null;
        for (DecoratorItem item : list) {
            assertEquals(0, item.type);
            if (item.isLocked) locked = item;
        }
        // Unlocking posts the decorator's id on updateCount; the reload must find no locked
        // decorator, which shows the unlock was stored.
        run(new LockCategoryTask(repository, locked.id));
        assertEquals(locked.id, (int) repository.updateCount.getValue());
        run(new CategoryLoadTask(repository));
        for (DecoratorItem item : repository.categoryLists.getValue()) assertFalse(item.isLocked);
    }

    @Test
    public void searchFindsWordsOfTheCategoryOnly() throws Exception {
        // Search stays within one category: one hit for heart in category 1, two once another
        // message there is saved with the word, and none in category 2.
        List<CategoryItem> found = messages(new SearchTask(repository, 1, "heart"));
        assertEquals(1, found.size());
        assertEquals("My heart beats your name.", found.get(0).text);
        CategoryItem item = message(1, "You are the reason I smile every morning.");
        item.text = "Your heart and mine.";
        run(new SaveMessageTask(repository, item, 0));
        assertEquals(2, messages(new SearchTask(repository, 1, "heart")).size());
        assertTrue(messages(new SearchTask(repository, 2, "heart")).isEmpty());
    }
}
