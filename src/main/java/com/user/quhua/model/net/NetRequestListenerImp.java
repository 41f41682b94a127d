/*
 * Listener base whose error handler shows the message as a short toast; subclasses implement
 * success.
 */
package com.user.quhua.model.net;

import com.user.quhua.util.ToastUtil;

public abstract class NetRequestListenerImp<T> implements NetRequestListener<T> {
    @Override
    public void error(String s) {
        ToastUtil.getInstance().showShortT(s);
    }
}
