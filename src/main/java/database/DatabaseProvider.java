/*
 * Wraps either an arbitrary object or the app's writable SQLite database and serves two roles:
 * forwarding log-style messages and supplying an ApplicationContextHolder. The Application
 * constructor creates the shared DatabaseHelper the first time it is needed, opens its writable
 * database, and stores that database in both target and the database field inherited from
 * FavouriteDatabase. dispatch reaches a d2 object through target as z2_2 and picks one of its
 * members from priority and two flags. It then calls one of that member's four methods, chosen by
 * how many arguments there are. get reads a Context from target as a Provider and wraps it.
 */
package database;

import android.app.Application;
import android.content.Context;

import d8.b2_2;
import d8.d2;
import d8.g3_2;
import d8.z2_2;

import ea.ApplicationContextHolder;

import java.util.List;

import app.db.FavouriteDatabase;
import app.playservice.bridge.Provider;

/**
 * One constructor wraps any object and the other wraps the writable database. dispatch casts
 * target to z2_2, and get casts it to Provider. Each works only when target has the matching type.
 */
public final class DatabaseProvider extends FavouriteDatabase implements Provider {

    /**
     * Final and set once by whichever constructor ran, so the constructor chosen fixes the type
     * that dispatch and get will cast it to.
     */
    public final Object target;
    public DatabaseProvider(Object target) {
        this.target = target;
    }

    public DatabaseProvider(Application application) {
        // The helper is created only on the first call; later instances reuse it, and the
        // Application passed to them is not used.
        if (DatabaseHelper.instance == null) {
            DatabaseHelper.instance = new DatabaseHelper(application);
        }
        this.target = DatabaseHelper.instance.getWritableDatabase();
        // The same database object is also stored in the database field inherited from
        // FavouriteDatabase.
        this.database = this.target;
    }

    // Chooses a channel by priority and flags, then forwards the message with its arguments.
    public final void dispatch(int priority, String message, List args, boolean primary, boolean secondary) {
        b2_2 channel;
        // priority is shifted down by one: 1 selects E, 2 selects among y, x and z, 4 selects F,
        // and 5 selects among B, A and C. The value 3 and every other value, including 0 and
        // negatives, fall to default and use D.
        switch (priority - 1) {
            case 0: {
                d2 logger = ((z2_2) target).s.A;
                g3_2.k(logger);
                channel = logger.E;
                break;
            }
            case 1:
                // primary is checked before secondary: when both are true, y is used. x is used
                // only when primary is false and secondary is true, and z when both are false.
                if (primary) {
                    d2 logger = ((z2_2) target).s.A;
                    g3_2.k(logger);
                    channel = logger.y;
                    break;
                } else if (secondary) {
                    d2 logger = ((z2_2) target).s.A;
                    g3_2.k(logger);
                    channel = logger.x;
                    break;
                } else {
                    d2 logger = ((z2_2) target).s.A;
                    g3_2.k(logger);
                    channel = logger.z;
                    break;
                }
            case 2:
            default: {
                d2 logger = ((z2_2) target).s.A;
                g3_2.k(logger);
                channel = logger.D;
                break;
            }
            case 3: {
                d2 logger = ((z2_2) target).s.A;
                g3_2.k(logger);
                channel = logger.F;
                break;
            }
            case 4:
                // Same flag order for priority 5: B when primary is true, else A when secondary is
                // true, else C.
                if (primary) {
                    d2 logger = ((z2_2) target).s.A;
                    g3_2.k(logger);
                    channel = logger.B;
                    break;
                } else if (secondary) {
                    d2 logger = ((z2_2) target).s.A;
                    g3_2.k(logger);
                    channel = logger.A;
                    break;
                } else {
                    d2 logger = ((z2_2) target).s.A;
                    g3_2.k(logger);
                    channel = logger.C;
                    break;
                }
        }
        // Only the list size picks the call. One argument calls b(message, arg). Two arguments
        // call c with the arguments first and message last. Three arguments call d. Zero or four
        // or more arguments are all dropped and only a(message) runs; for example, a list of size
        // 4 calls a(message).
        switch (args.size()) {
            case 1:
                channel.b(message, args.get(0));
                return;
            case 2:
                channel.c(args.get(0), args.get(1), message);
                return;
            case 3:
                channel.d(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                channel.a(message);
                return;
        }
    }

    @Override
    public final Object get() {
        // The Context comes from the wrapped Provider, and a new ApplicationContextHolder is built on every call.
        Context context = (Context) ((Provider) this.target).get();
        return new ApplicationContextHolder(context);
    }
}
