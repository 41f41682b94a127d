/*
 * Stand-in for lite-orm (com.litesuits.orm): a query over all rows of an entity's table, in the
 * order given.
 */
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    private final Class<T> queryClass;
    private String orderBy;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    /** Sorts by the column, largest first, after any order already given. */
    public QueryBuilder<T> appendOrderDescBy(String column) {
        orderBy = (orderBy == null ? "" : orderBy + ", ") + "\"" + column + "\" DESC";
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public String getOrderBy() {
        return orderBy;
    }
}
