package com.example.basemodule.utils;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer that hands each item to handleData, prints errors instead of crashing, and disposes
 * itself when the stream ends.
 */
public abstract class SingleDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        handleData(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    protected abstract void handleData(T t);
}
