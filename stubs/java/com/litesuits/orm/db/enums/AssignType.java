/*
 * Stand-in for lite-orm (com.litesuits.orm): who gives a row its key; BY_MYSELF: the entity's own
 * field value.
 */
package com.litesuits.orm.db.enums;

public enum AssignType {
    BY_MYSELF
}
