// Stand-in for Firebase datatransport's SQLiteEventStore (com.google.android.datatransport:transport-runtime,
// not served here), under the shrunken names app.core.CallbackAdapter uses: events kept in SQLite per
// transport context. a_2 = Function, g = the default encoding, z = getDb, A = getTransportContextId,
// X = tryWithCursor.
package q7;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public interface a_2<T, U> {
        U apply(T value);
    }

    public static final g7.b_2 g = new g7.b_2("proto");

    private final SQLiteOpenHelper helper;

    public r_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase z() {
        return helper.getWritableDatabase();
    }

    public static Long A(SQLiteDatabase db, j7.m_2 context) {
        List<String> args = new ArrayList<>();
        args.add(context.a);
        args.add(String.valueOf(context.c));
        String selection = "backend_name = ? and priority = ? and extras is null";
        if (context.b != null) {
            selection = "backend_name = ? and priority = ? and extras = ?";
            args.add(Base64.encodeToString(context.b, Base64.DEFAULT));
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection, args.toArray(new String[0]), null, null, null);
        return X(cursor, c -> c.moveToNext() ? c.getLong(0) : null);
    }

    public static <T> T X(Cursor cursor, a_2<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
