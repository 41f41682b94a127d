/*
 * Binds the search screen's views into SearchActivity's fields by id, looking each one up under a
 * given root view, and unbind later nulls those same fields. The single-argument constructor uses
 * the window's decor view as that root, so it works only after the activity's layout is set. Every
 * lookup is required: a missing or wrongly typed view fails with the quoted field name in its
 * message. unbind may run only once, because a second call finds target already cleared and throws
 * IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.user.quhua.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the flag that unbind has
   * already run.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Fields typed as plain View are looked up without a cast. The AsType lookups also check the
    // class, so for example etSearch must be an EditText.
    target.topTitleView = Utils.findRequiredView(source, R.id.topTitleView, "field 'topTitleView'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexBox, "field 'mFlexboxLayout'", FlexboxLayout.class);
    target.mRecyclerHistory = Utils.findRequiredViewAsType(source, R.id.recyclerHistory, "field 'mRecyclerHistory'", RecyclerView.class);
    target.mBtnDelAll = Utils.findRequiredView(source, R.id.delAll, "field 'mBtnDelAll'");
    target.mRecyclerComic = Utils.findRequiredViewAsType(source, R.id.recyclerComic, "field 'mRecyclerComic'", RecyclerView.class);
    target.mRecyclerArticle = Utils.findRequiredViewAsType(source, R.id.recyclerArticle, "field 'mRecyclerArticle'", RecyclerView.class);
    target.mBtnClearSearch = Utils.findRequiredView(source, R.id.clearSearch, "field 'mBtnClearSearch'");
    target.mLayoutNoSearch = Utils.findRequiredView(source, R.id.layoutNoSearch, "field 'mLayoutNoSearch'");
    target.mLayoutSearchResultList = Utils.findRequiredViewAsType(source, R.id.layoutSearchResultList, "field 'mLayoutSearchResultList'", LinearLayout.class);
    target.mLayoutArticleTitle = Utils.findRequiredView(source, R.id.layoutArticleTitle, "field 'mLayoutArticleTitle'");
    target.mLayoutComicTitle = Utils.findRequiredView(source, R.id.layoutComicTitle, "field 'mLayoutComicTitle'");
    target.noSearchResult = Utils.findRequiredView(source, R.id.noSearchResult, "field 'noSearchResult'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated call trips the guard above.
    this.target = null;

    target.topTitleView = null;
    target.mEtSearch = null;
    target.mFlexboxLayout = null;
    target.mRecyclerHistory = null;
    target.mBtnDelAll = null;
    target.mRecyclerComic = null;
    target.mRecyclerArticle = null;
    target.mBtnClearSearch = null;
    target.mLayoutNoSearch = null;
    target.mLayoutSearchResultList = null;
    target.mLayoutArticleTitle = null;
    target.mLayoutComicTitle = null;
    target.noSearchResult = null;
  }
}
