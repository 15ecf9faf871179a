package unnamed;

/**
 * Work run with an open SQLiteDatabase.
 */
public interface DatabaseFunction {
    Object apply(Object database);
}
