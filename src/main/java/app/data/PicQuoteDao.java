/*
 * Declares a read of MessageRef rows by category key, plus batch insert and single update.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

public interface PicQuoteDao {

    ArrayList getByCategory(String catKey);

    int updateEntry(MessageRef item);

    long[] insertAll(List<MessageRef> items);
}
