/*
 * Declares the MVP contract for loading the user's works as one list with no page argument:
 * catWorks reports a Result wrapping List<WorkEntity>, and displayWorks receives that list.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

public interface OwnWorksContract {
    interface Model extends XContract.Model {
        void catWorks(CompositeDisposable compositeDisposable, NetRequestListener<Result<List<WorkEntity>>> listener);
    }

    interface View extends XContract.View {
        void displayWorks(List<WorkEntity> works);
    }

    interface Presenter extends XContract.Presenter {
        void requestMyWorks();
    }
}
