/*
 * Immutable description of one SQL column (name, type, optional default and primary-key flag) that
 * the table classes turn into CREATE TABLE text.
 */
package com.raltarel.feed.store;

public class ColumnDef {

    public final String name;

    public final String type;

    public final String defaultValue;

    public final boolean primaryKey;

    public ColumnDef(String name, String type, String defaultValue, boolean primaryKey) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.primaryKey = primaryKey;
    }
}
