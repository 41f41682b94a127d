/*
 * Fills the comic introduction panel from two entities. setInfo writes the description, author,
 * popularity and follower count into the bound text views. setNewestChapter shows the newest
 * chapter's title and makes a tap on it open the reader at that chapter. Both write straight into
 * the view fields, so the views must be bound before either is called.
 */
package com.user.quhua.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.user.quhua.R;
import com.user.quhua.activity.ComicReadActivity;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.model.entity.ComicChapterEntity;
import com.user.quhua.model.entity.ComicThemeEntity;

/**
 * 漫画主题介绍
 */
public class ComicIntroduceFragment extends BaseFragment {

    @BindView(R.id.tvIntroduce)
    public TextView mTvIntroduce;
    @BindView(R.id.tvAuthor)
    public TextView mTvAuthor;
    @BindView(R.id.tvOne)
    public TextView mTvOne;
    @BindView(R.id.tvThree)
    public TextView mTvThree;
    @BindView(R.id.newestChapterTitle)
    public TextView mNewestChapterTitle;

    @Override
    public int layoutId() {
        return R.layout.fragment_comic_introduce;
    }

    public void setInfo(ComicThemeEntity entity) {
        mTvIntroduce.setText(entity.getDesc());
        // Each label wraps the raw value with %s, so a null getter result is shown as the text
        // "null".
        mTvAuthor.setText(String.format("作者：%s", entity.getAuthor()));
        mTvOne.setText(String.format("人气值：%s", entity.getSum()));
        mTvThree.setText(String.format("%s人已关注", entity.getFollow_sum()));
    }

    public void setNewestChapter(ComicChapterEntity entity) {
        mNewestChapterTitle.setText(entity.getTitle());
        // The lambda captures this entity, so a later call replaces the listener with one for the
        // new chapter.
        mNewestChapterTitle.setOnClickListener(v -> ComicReadActivity.start(getActivity(), entity.getWorkId(), entity.getChapterId()));
    }
}
