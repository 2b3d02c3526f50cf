/*
 * Serves two bindings, chosen by switchId. Id 9 builds the Room database file "eurojackpot.db"
 * from the provided Context. Id 10 creates a HintService on that Context. get() caches nothing, so
 * each call builds a new object.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import androidx.room.Room;
import app.di.AddPreparedQrMigration;
import app.di.CreateCachedMcrdrMigration;
import app.di.CreateCachedParticipatingDrawsMigration;
import app.tracking.HintService;
import javax.inject.Provider;
import nl.jalsatra.android.core.data.database.EurojackpotDatabase;

/** Component provider: switchId 9 the Room database (with its migrations), 10 the HintService. */
@SuppressWarnings("rawtypes")
public final class l2_2 implements Provider {
    private final int switchId;
    private final Object module;
    private final Provider context;

    public l2_2(int switchId, Object module, Provider context) {
        this.switchId = switchId;
        this.module = module;
        this.context = context;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (switchId) {
            case 9:
                // Room runs these migrations in sequence when the database on disk has an older
                // schema version. A version step without a migration here makes opening the
                // database fail.
                return Room.databaseBuilder((Context) context.get(), EurojackpotDatabase.class, "eurojackpot.db")
                        .addMigrations(new AddPreparedQrMigration(), new CreateCachedMcrdrMigration(), new CreateCachedParticipatingDrawsMigration())
                        .build();
            case 10:
                return new HintService((Context) context.get());
            default:
                throw new AssertionError(switchId);
        }
    }
}
