/*
 * Defines the history table's name, columns and their order, and builds both its CREATE TABLE
 * statement and the paged SELECT that FeedDbHelper.queryHistoryList runs. The COLUMNS order
 * matters twice: it sets the physical layout, and it is the order in which FeedDbHelper.readItem
 * reads positions from SELECT * rows.
 */
package com.raltarel.feed.store;

public class HistoryTable {

    static final String TABLE_NAME = "history";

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
     * newsid has no primary key or unique constraint; FeedDbHelper.insertHistory keeps one row per
     * id by deleting before it inserts. Reordering entries would shift the positions readItem
     * reads.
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

    /**
     * Only the sign of pageNo matters, and ts and count are formatted straight into the SQL. With
     * pageNo 0, ts 1000 and count 20, the query returns the 20 newest rows dated before 1000,
     * newest first, which is the next older page. With a negative pageNo, the inner query takes
     * the 20 rows dated just after 1000 in ascending order and the outer one re-sorts them newest
     * first, which is the page above.
     */
    public static String buildQuerySql(int pageNo, int count, long ts) {
        if (pageNo >= 0) {
            return String.format("SELECT * FROM %s WHERE date<%s ORDER BY date DESC LIMIT %s", TABLE_NAME, ts, count);
        } else {
            return String.format("SELECT * FROM (SELECT * FROM %s WHERE date>%s ORDER BY date ASC LIMIT %s)  ORDER BY date DESC", TABLE_NAME, ts, count);
        }
    }
}
