package com.example.basemodule.base.apis;

import android.util.Pair;

import io.reactivex.Observable;
import io.realm.RealmObject;

import java.util.List;

/**
 * @param <I> input
 * @param <O> RealmObject Ouput <br></br>
 */
public interface IApiCalling<I, O extends RealmObject> {

    /**
     * defineAPI
     */
    <T extends BaseResponse<O>> Observable<T> defineAPI(I input);

    /**
     * define class
     *
     * @return realm class
     */
    Class<O> defineClass();

    /**
     * define condition
     */
    IRealmCondition<O> defineCondition(I input);

    /**
     * define getting data from cache and server
     */
    ApiStrategy defineStrategy();

    /**
     * cài đặt lấy thông tin ưu tiên từ db hay từ server
     * 01. gọi cache
     * 02. gọi server
     *
     * @param input
     */
    void execute(I input);

    /**
     * prepare to execute
     *
     * @param input
     */
    void preExecute(I input);

    /**
     * sort data before it is emitted
     */
    List<O> sort(List<O> list);

    /**
     * Emits each loaded list with its source. With BOTH, one execute can emit twice, once from the
     * cache and once from the server.
     */
    Observable<Pair<ApiFrom, List<O>>> getOutput();

    /**
     * release api
     */
    void release();
}
