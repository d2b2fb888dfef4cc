package migrationspecs;

import androidx.room.migration.AutoMigrationSpec;

/**
 * The spec of the caching database's migration 5 to 6 (the incoming match requests' table rebuilt);
 * it adds no step of its own after the migration.
 */
public class IncomingMatchRequestsMigrationSpec implements AutoMigrationSpec {
}
