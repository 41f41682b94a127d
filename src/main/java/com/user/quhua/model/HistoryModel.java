package com.user.quhua.model;

import com.user.quhua.contract.HistoryContract;

/**
 * Reading history comes from the local database (SQLHelper), so this model has no calls.
 */
public class HistoryModel implements HistoryContract.Model {
}
