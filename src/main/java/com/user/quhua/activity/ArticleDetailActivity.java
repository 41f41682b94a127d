/*
 * Shows one post and a paged list of its comments. The article id comes from the intent, and
 * onInitCircle starts a refresh through the presenter. The presenter answers through the
 * ArticleDetailContract.View callbacks, which fill the header, replace or append comment pages,
 * and update like counts in place. mArticle stays null until displayArticleDetail runs, and the
 * post-level actions depend on it. Like results are applied locally from the state before the
 * request instead of reloading. Thumbnail taps open a shared image viewer, which also gets the
 * first chance at back presses.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.user.quhua.R;
import com.user.quhua.adapter.ArticleCommentAdapter;
import com.user.quhua.adapter.CircleMsgAdapter;
import com.user.quhua.base.App;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.ArticleDetailContract;
import com.user.quhua.helper.ImageWatcherHelperCreator;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.popupwindow.BuyChapterPopupWindow;
import com.user.quhua.presenter.ArticleDetailPresenter;
import com.user.quhua.util.PicLoad;
import com.user.quhua.util.ToastUtil;
import com.user.quhua.widget.MessagePicturesLayout;

import java.util.List;

/**
 * One post with its pictures and its comments, paged. The post and its comments can be liked, a
 * comment added and a paid post bought.
 */
public class ArticleDetailActivity extends BaseActivity<ArticleDetailPresenter>
        implements ArticleDetailContract.View, MessagePicturesLayout.Callback {

    @BindView(R.id.imgHead)
    public ImageView mImgHead;
    @BindView(R.id.tvNickname)
    public TextView mTvNickname;
    @BindView(R.id.tvContent)
    public TextView mTvContent;
    @BindView(R.id.messagePictures)
    public MessagePicturesLayout mMessagePictures;
    @BindView(R.id.topic)
    public TextView mTopic;
    @BindView(R.id.goodNum)
    public TextView mGoodNum;
    @BindView(R.id.msgNum)
    public TextView mMsgNum;
    @BindView(R.id.needBuy)
    public View mNeedBuy;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout mRefresh;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.editComment)
    public EditText mEditComment;
    /**
     * Holds the comment rows; any child click in a row is handled as a like tap.
     */
    private ArticleCommentAdapter mAdapter;
    /**
     * Null until the presenter delivers the post; guards post-level clicks, like updates and the
     * buy popup title.
     */
    private CircleMsgEntity mArticle;
    /**
     * Created on the first price answer and reused after that.
     */
    private BuyChapterPopupWindow mBuyPopupWindow;
    /**
     * Built on the first thumbnail tap; back presses go to it first.
     */
    private ImageWatcherHelper mWatchHelper;
    /**
     * Taken from the intent extra, 0 when the extra is missing; the presenter reads it through
     * getArticleId.
     */
    private int mArticleId;
    /**
     * Last comment page loaded. A refresh resets it to 1, and load-more asks for mPage + 1.
     * Example: after page 2 loads, the next load-more asks for page 3.
     */
    private int mPage = 1;

    public static void launch(Context context, int articleId) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("article_id", articleId);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        mArticleId = intent.getIntExtra("article_id", 0);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // The adapter must be bound here, before onListenerCircle passes mRecycler to
        // setOnLoadMoreListener.
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ArticleCommentAdapter(ArticleCommentAdapter.TYPE_NORMAL);
        mAdapter.bindToRecyclerView(mRecycler);
        mMessagePictures.setCallback(this);
        // Setting the spinner from code does not fire the refresh listener, so the first request
        // is sent directly below.
        mRefresh.setRefreshing(true);
        presenter.requestUpdateListData();
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mRefresh.setOnRefreshListener(() -> presenter.requestUpdateListData());
        // mPage + 1 is evaluated on each load-more, so it follows the last page that loaded.
        mAdapter.setOnLoadMoreListener(() -> presenter.requestLoadListData(mPage + 1), mRecycler);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CircleMsgEntity.CommentBean comment = mAdapter.getData().get(position);
            // The current like status is passed along so displayCommentGoodSuccess can flip it.
            presenter.requestCommentGood(comment.getId(), position, comment.getLikeStatus());
        });
    }

    @OnClick({R.id.btnBack, R.id.btnSendComment, R.id.goodNum, R.id.needBuy, R.id.topic})
    public void onViewClicked(View view) {
        // Back and send are handled before the mArticle check, so they work before the post has
        // loaded.
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSendComment:
                // Trimmed, so input made only of spaces counts as empty and is refused.
                String content = mEditComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.getInstance().showShortT(R.string.please_input_comment);
                    return;
                }
                presenter.requestCommentAdd(content);
                // The input is cleared as soon as the request is sent, before its result arrives.
                mEditComment.setText("");
                break;
        }
        // The rest act on the post, so they wait for it.
        if (mArticle == null) return;
        switch (view.getId()) {
            case R.id.goodNum:
                // Sends the current status so articleGoodSuccess can toggle from it.
                presenter.requestArticleGood(mArticle.getLikeStatus(), mArticleId, 0);
                break;
            case R.id.needBuy:
                presenter.requestArticlePriceInfo(mArticleId, 0);
                break;
            case R.id.topic:
                // A topic id of 0 means no topic, so nothing opens.
                if (mArticle.getTopic_id() != 0) {
                    TopicDetailActivity.launch(this, mArticle.getTopic_id());
                }
                break;
        }
    }

    @Override
    public int getArticleId() {
        return mArticleId;
    }

    @Override
    public void displayArticleDetail(CircleMsgEntity article) {
        mArticle = article;
        PicLoad.toAvatar(this, article.getUserface(), mImgHead);
        mTvNickname.setText(article.getNickname());
        mTvContent.setText(article.getText());
        mTopic.setText(CircleMsgAdapter.prefix(article.getTopic()));
        mMsgNum.setText(String.valueOf(article.getCommemtNum()));
        // Status 1 marks a post that must be bought, and shows the buy button.
        mNeedBuy.setVisibility(article.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // As in the lists: pictures win over a video.
        mMessagePictures.setVisibility(article.getImg() != null || article.getVideo() != null ? View.VISIBLE : View.GONE);
        if (article.getImg() != null) {
            mMessagePictures.set(article.getImg());
        } else if (article.getVideo() != null) {
            mMessagePictures.set(article.getVideo(), article.getPlaynum());
        }
        displayGood();
    }

    /**
     * Reads mArticle, so it may only run after displayArticleDetail has set it.
     */
    private void displayGood() {
        mGoodNum.setText(String.valueOf(mArticle.getLikenum()));
        mGoodNum.setCompoundDrawablesWithIntrinsicBounds(mArticle.getLikeStatus() == 1 ?
                R.drawable.ic_comment_up_selected :
                R.drawable.ic_comment_up, 0, 0, 0);
    }

    /**
     * status is the like state before the request: 1 takes the like back, anything else adds one.
     */
    @Override
    public void articleGoodSuccess(int status, int articleId, int position) {
        // Drops answers that arrive before the post or that belong to another post.
        if (mArticle == null || articleId != mArticle.getArticleId()) return;
        // Example: likenum 5 with status 1 becomes 4 and status 0; with status 0 it becomes 6 and
        // status 1.
        mArticle.setLikenum(mArticle.getLikenum() + (status == 1 ? -1 : 1));
        mArticle.setLikeStatus(status == 1 ? 0 : 1);
        displayGood();
    }

    /**
     * Same convention as the post: type is the comment's like state before the request.
     */
    @Override
    public void displayCommentGoodSuccess(int commentId, int position, int type) {
        CircleMsgEntity.CommentBean comment = mAdapter.getItem(position);
        // A null item or a different id means the row changed since the tap, for example after a
        // refresh, so the answer is dropped.
        if (comment == null || comment.getId() != commentId) return;
        comment.setLikenumX(comment.getLikenumX() + (type == 1 ? -1 : 1));
        comment.setLikeStatus(type == 1 ? 0 : 1);
        // Redraws every row to show the new count and icon.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayArticlePriceInfo(ComicContentEntity.PriceBean priceBean, int articleId, int position) {
        if (mBuyPopupWindow == null) {
            mBuyPopupWindow = new BuyChapterPopupWindow(this);
        }
        // The second argument is true for guests. mArticle is non-null here because the needBuy
        // click waits for the post.
        mBuyPopupWindow.setArticleId(articleId, position).setPriceBean(priceBean, !App.isLogin()).setChapterTitle(mArticle.getText()).setBuyArticle(true);
        // A bought post is loaded again, now in full.
        mBuyPopupWindow.setListener((id, pos) -> {
            mRefresh.setRefreshing(true);
            presenter.requestUpdateListData();
        });
        mBuyPopupWindow.show();
    }

    @Override
    public void updateListSuccess(List<CircleMsgEntity.CommentBean> list, boolean isEnd) {
        mRefresh.setRefreshing(false);
        // A refresh replaces the list, so paging starts over from page 1.
        mPage = 1;
        mAdapter.setNewData(list);
        if (isEnd) mAdapter.loadMoreEnd();
    }

    @Override
    public void updateListFail(String msg) {
        mRefresh.setRefreshing(false);
        ToastUtil.getInstance().showShortT(msg);
    }

    @Override
    public void loadListDataSuccess(List<CircleMsgEntity.CommentBean> list, int page, boolean isEnd) {
        // The page number comes from the presenter, so the next load-more continues from it.
        mPage = page;
        mAdapter.addData(list);
        if (isEnd) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadListDateOver() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadListDataFail(String msg) {
        // mPage is left unchanged, so a retry asks for the same page again.
        mAdapter.loadMoreFail();
        ToastUtil.getInstance().showShortT(msg);
    }

    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViews, List<Uri> images, int position) {
        // A single ".mp4" is a video: its play count goes up.
        if (images.size() == 1 && images.get(0).toString().contains(".mp4")) {
            presenter.requestAddPlayNum(mArticleId);
        }
        if (mWatchHelper == null) {
            // The viewer is placed over the container view and is reused for later taps.
            mWatchHelper = ImageWatcherHelperCreator.create(this, findViewById(R.id.container), null);
        }
        mWatchHelper.show(imageView, imageViews, images);
    }

    @Override
    public void onBackPressed() {
        // If the viewer consumes the press, for example by closing an open picture, the activity
        // stays open.
        if (mWatchHelper != null && mWatchHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
