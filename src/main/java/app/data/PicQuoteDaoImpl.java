package app.data;

import android.database.Cursor;

import com.google.android.gms.internal.firebase_auth_api.ve_2;

import java.util.ArrayList;
import java.util.List;

public final class PicQuoteDaoImpl implements PicQuoteDao {
    public final o1.u_2 database;

    public final PicQuoteInsertAdapter insertAdapter;

    public final PicQuoteUpdateAdapter updateAdapter;

    public PicQuoteDaoImpl(o1.u_2 database) {
        this.database = database;
        this.insertAdapter = new PicQuoteInsertAdapter(database);
        this.updateAdapter = new PicQuoteUpdateAdapter(database);
        new PicQuoteUnlockStatement(database);
    }

    @Override
    public final ArrayList getByCategory(String catKey) {
        // Results are ordered oldest cTime first. A null catKey is bound as NULL, and "catKey =
        // NULL" matches nothing, so it gives an empty list.
        o1.w_2 query = o1.w_2.x(1, "SELECT * FROM PicQuotesTable where catKey = ? ORDER BY cTime ASC");
        if (catKey == null) {
            query.Q(1);
        } else {
            query.i(1, catKey);
        }
        this.database.b();
        Cursor cursor = ag.c_2.j(this.database, query);
        try {
            // Column names must match the table spelling exactly, including the capital B in
            // Bookmark.
            int idColumn = ve_2.b(cursor, "_id");
            int isLockedColumn = ve_2.b(cursor, "isLocked");
            int productIdColumn = ve_2.b(cursor, "productId");
            int catKeyColumn = ve_2.b(cursor, "catKey");
            int msgKeyColumn = ve_2.b(cursor, "msgKey");
            int nameColumn = ve_2.b(cursor, "name");
            int pathColumn = ve_2.b(cursor, "path");
            int filesColumn = ve_2.b(cursor, "files");
            int cTimeColumn = ve_2.b(cursor, "cTime");
            int readColumn = ve_2.b(cursor, "read");
            int bookmarkColumn = ve_2.b(cursor, "Bookmark");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageRef messageRef = new MessageRef();
                messageRef.id = cursor.getInt(idColumn);
                messageRef.isLocked = cursor.getInt(isLockedColumn) != 0;
                if (cursor.isNull(productIdColumn)) {
                    messageRef.productId = null;
                } else {
                    messageRef.productId = cursor.getString(productIdColumn);
                }
                if (cursor.isNull(catKeyColumn)) {
                    messageRef.catKey = null;
                } else {
                    messageRef.catKey = cursor.getString(catKeyColumn);
                }
                if (cursor.isNull(msgKeyColumn)) {
                    messageRef.msgKey = null;
                } else {
                    messageRef.msgKey = cursor.getString(msgKeyColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    messageRef.name = null;
                } else {
                    messageRef.name = cursor.getString(nameColumn);
                }
                if (cursor.isNull(pathColumn)) {
                    messageRef.path = null;
                } else {
                    messageRef.path = cursor.getString(pathColumn);
                }
                if (cursor.isNull(filesColumn)) {
                    messageRef.files = null;
                } else {
                    messageRef.files = cursor.getString(filesColumn);
                }
                // cTime is read as a long so large values are not truncated. read stays an int,
                // not a flag.
                messageRef.cTime = cursor.getLong(cTimeColumn);
                messageRef.read = cursor.getInt(readColumn);
                messageRef.bookmark = cursor.getInt(bookmarkColumn) != 0;
                arrayList.add(messageRef);
            }
            return arrayList;
        } finally {
            // This runs on every exit, so the cursor is closed and D() is called even if a row
            // fails to map.
            cursor.close();
            query.D();
        }
    }

    @Override
    public final long[] insertAll(List<MessageRef> list) {
        // o() is reached only after g has taken the whole list without throwing. k() runs on both
        // paths.
        this.database.b();
        this.database.c();
        try {
            long[] rowIds = this.insertAdapter.g(list);
            this.database.o();
            return rowIds;
        } finally {
            this.database.k();
        }
    }

    @Override
    public final int updateEntry(MessageRef messageRef) {
        this.database.b();
        this.database.c();
        try {
            // a() supplies the statement, and c() in the inner finally hands it back before o() is
            // reached.
            PicQuoteUpdateAdapter kotlinUpdateAdapter = this.updateAdapter;
            t1.f_2 statement = kotlinUpdateAdapter.a();
            int updated;
            try {
                kotlinUpdateAdapter.d(statement, messageRef);
                // The int from k() is what updateEntry returns.
                updated = statement.k();
            } finally {
                kotlinUpdateAdapter.c(statement);
            }
            int k = updated + 0;
            this.database.o();
            return k;
        } finally {
            this.database.k();
        }
    }
}
