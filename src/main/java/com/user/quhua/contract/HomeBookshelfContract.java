package com.user.quhua.contract;

import io.xujiaji.xmvp.contracts.XContract;

/**
 * 书架界面: its two history pages load themselves, so nothing is requested here.
 */
public interface HomeBookshelfContract {
    interface Model extends XContract.Model {
    }

    interface View extends XContract.View {
    }

    interface Presenter extends XContract.Presenter {
    }
}
