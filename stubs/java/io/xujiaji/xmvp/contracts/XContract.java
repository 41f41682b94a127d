/*
 * Stand-in for XMVP (io.xujiaji.xmvp), which no registry here serves: the marker interfaces
 * that every contract of the app extends.
 */
package io.xujiaji.xmvp.contracts;

public interface XContract {
    interface Presenter {
    }

    interface View {
    }

    interface Model {
    }
}
