// Stand-in for a Firebase datatransport cursor function (not served here); kind 1: whether the cursor has a row.
package q7;

import android.database.Cursor;

public final class k_2 implements r_2.a_2<Cursor, Boolean> {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(Cursor cursor) {
        return cursor.moveToNext();
    }
}
