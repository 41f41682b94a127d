/*
 * Callback receiving either a successful value of type T or an error message.
 */
package com.user.quhua.model.net;

public interface NetRequestListener<T> {
    void success(T t);

    void error(String s);
}
