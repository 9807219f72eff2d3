/*
 * Defines the favorite table's name, column names and column definitions, and renders them into
 * the CREATE TABLE statement that FeedDbHelper.onCreate runs. Its layout matches the history table
 * column for column, so FeedDbHelper builds rows for both tables the same way.
 */
package com.raltarel.feed.store;

public class FavoriteTable {

    static final String TABLE_NAME = "favorite";

    static final String COLUMN_ID = "newsid";
    static final String COLUMN_TYPE = "type";
    static final String COLUMN_TEMPLATE = "template";
    static final String COLUMN_TITLE = "title";
    static final String COLUMN_AUTHOR = "author";
    static final String COLUMN_PICS = "pics";
    static final String COLUMN_URL = "url";
    static final String COLUMN_EXTRA = "extra";
    static final String COLUMN_DATE = "date";

    /**
     * This order fixes the physical column order. No column sets a default or primary key, so the
     * table accepts repeated newsid values; FeedDbHelper.insertFavorite checks for an existing row
     * before inserting.
     */
    private static final ColumnDef[] COLUMNS = {
        new ColumnDef(COLUMN_ID, "TEXT", null, false),
        new ColumnDef(COLUMN_TYPE, "INTEGER", null, false),
        new ColumnDef(COLUMN_TEMPLATE, "INTEGER", null, false),
        new ColumnDef(COLUMN_TITLE, "TEXT", null, false),
        new ColumnDef(COLUMN_AUTHOR, "TEXT", null, false),
        new ColumnDef(COLUMN_PICS, "TEXT", null, false),
        new ColumnDef(COLUMN_URL, "TEXT", null, false),
        new ColumnDef(COLUMN_EXTRA, "TEXT", null, false),
        new ColumnDef(COLUMN_DATE, "INTEGER", null, false)
    };

    public static String buildCreateSql() {
        int size = COLUMNS.length;
        StringBuilder sql = new StringBuilder("CREATE TABLE");
        sql.append(" ");
        sql.append(TABLE_NAME);
        sql.append(" ");
        sql.append("(");
        // Commas go only between entries, and no column adds DEFAULT or PRIMARY KEY, so the result
        // reads CREATE TABLE favorite (newsid TEXT,type INTEGER,template INTEGER,...,date
        // INTEGER).
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sql.append(",");
            }
            ColumnDef column = COLUMNS[i];
            sql.append(column.name);
            sql.append(" ");
            sql.append(column.type);
            if (column.defaultValue != null) {
                sql.append(" DEFAULT ");
                sql.append(column.defaultValue);
            }

            if (column.primaryKey) {
                sql.append(" ");
                sql.append("PRIMARY KEY");
            }
        }
        sql.append(")");

        return sql.toString();
    }
}
