package com.example.basemodule.base.apis;

import android.util.Log;
import android.util.Pair;

import com.example.basemodule.utils.RealmUtils;
import com.example.basemodule.utils.SingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.realm.RealmObject;

import java.util.List;

/**
 * Cách xử lý workflow của luồng Network + Realm
 * 01. Fetch cache: nếu luồng đầu tiên k phải là server call --> Realm(cache)
 * 02. Call to Server ==> Server
 * 03. Save server call response to realm.
 * Each result is emitted through getOutput().
 */

public abstract class BaseApiCalling<I, O extends RealmObject> implements IApiCalling<I, O> {

    private static final String TAG = BaseApiCalling.class.getSimpleName();
    /**
     * The subject does not replay. Subscribe to getOutput before execute, or results emitted
     * earlier are lost.
     */
    protected PublishSubject<Pair<ApiFrom, List<O>>> publishSubject = PublishSubject.create();


    @Override
    public void execute(I i) {
        // With BOTH, the server call starts once the cache result is out, so the cache result
        // always comes first and never replaces the server's.
        if (defineStrategy() == ApiStrategy.BOTH) {
            publishSubject.filter(pair -> pair.first == ApiFrom.LOCAL_CACHE).take(1)
                    .subscribe(pair -> getDataFromServer(i));
        }
        preExecute(i);
        // defineStrategy is read several times per call and should return the same value each time.
        if (defineStrategy() == ApiStrategy.ONLY_SERVER) {
            getDataFromServer(i);
        }
    }

    @Override
    public void preExecute(I i) {
        if (defineStrategy() == ApiStrategy.ONLY_CACHE || defineStrategy() == ApiStrategy.BOTH) {
            getDataFromCache(i);
        }
    }

    public void getDataFromCache(I i) {
        RealmUtils.findAllAsync(defineClass(), defineCondition(i))
                  .subscribeOn(Schedulers.io())
                  .subscribe(new SingleDisposableObserver<List<O>>() {
                      @Override
                      protected void handleData(List<O> list) {
                          // A null list is logged as "null" and still passed to sort.
                          Log.d(TAG, "from cache: " + (list == null ? null : list.size()));
                          // Read once: release may drop the subject while this runs.
                          PublishSubject<Pair<ApiFrom, List<O>>> subject = publishSubject;
                          if (subject != null) subject.onNext(new Pair<>(ApiFrom.LOCAL_CACHE
                                  , sort(list)));
                      }
                  });
    }

    public void getDataFromServer(I i) {

        defineAPI(i)
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleDisposableObserver<BaseResponse<O>>() {
                    @Override
                    protected void handleData(BaseResponse<O> oBaseResponse) {
                        Log.d(TAG, "from server: " + oBaseResponse.toJson());
                        // Subscribers get the sorted list before the data is saved, and the save
                        // uses getData() rather than the sorted result.
                        PublishSubject<Pair<ApiFrom, List<O>>> subject = publishSubject;
                        if (subject != null) subject.onNext(new Pair<>(ApiFrom.SERVER
                                , sort(oBaseResponse.getData())));
                        // save new data to cache
                        RealmUtils.save(oBaseResponse.getData());
                    }
                });
    }

    @Override
    public Observable<Pair<ApiFrom, List<O>>> getOutput() {
        return publishSubject;
    }

    @Override
    public void release() {
        // release is final. The subject is completed and dropped, so this instance cannot be
        // executed or observed again; a cache or server result still in flight is not passed on.
        publishSubject.onComplete();
        publishSubject = null;
    }
}
