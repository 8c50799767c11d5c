/*
 * Stand-in for androidx.room.CoroutinesRoom of room-ktx 2.2.x (room-ktx 2.2.x is not served by
 * Maven Central). Only the member the Room DAO implementations call is here.
 */
package androidx.room;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Runs a DAO's suspending query. The real class moves the query to Room's executor; this one runs
 * it on the calling thread, which in this app is already a background (IO) dispatcher, and hands
 * the result straight back, as a suspend function may.
 */
public final class CoroutinesRoom {

    private CoroutinesRoom() {
    }

    public static <R> Object execute(RoomDatabase db, boolean inTransaction, Callable<R> callable,
                                     Continuation<? super R> continuation) {
        if (inTransaction) {
            db.beginTransaction();
        }
        try {
            R result = callable.call();
            if (inTransaction) {
                db.setTransactionSuccessful();
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (inTransaction) {
                db.endTransaction();
            }
        }
    }
}
