/*
 * Records which live wallpapers have a downloaded file on disk, keyed by live id plus file path,
 * and resolves them to MLiveWallpaper rows. The companion functions go through RealmUtils with an
 * IRealmCondition that narrows the query, and a null condition means the whole table. Reads drop
 * rows whose file fails FileUtils.isFileValid, so a record whose file is gone stays stored but is
 * not returned. insert checks for a duplicate before saving, and delete matches on live id rather
 * than on the record's own id.
 */
package vn.telladex.blackpink_wallpaper.models

import com.example.basemodule.base.apis.IRealmCondition
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.RealmUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * The default arguments give Realm the no-argument constructor it needs, and the init block copies
 * the arguments into the persisted fields.
 */
open class MLiveDownload(liveId: Int = 0, filePath:String =""): RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var liveId: Int = 0
    var filePath: String = ""

    init {
        this.liveId = liveId
        this.filePath = filePath
        // The key is the hash of a random UUID, so it carries no meaning and every lookup in this
        // class goes by liveId instead.
        this.id = UUID.randomUUID().hashCode()
    }

    companion object{
        fun findAllBinding(): RealmResults<MLiveDownload> {
            return RealmUtils.findAllBinding(MLiveDownload::class.java, null)
        }
        fun count(): Int {
            return RealmUtils.count(MLiveDownload::class.java, null)
        }
        /**
         * This works in two async steps. It first loads every download and keeps only those with a
         * valid file, then flatMaps their live ids into an in-query on MLiveWallpaper's id field,
         * so the stream emits wallpapers, not download rows.
         */
        fun findAll(): Observable<List<MLiveWallpaper>> {
            return RealmUtils.findAllAsync(MLiveDownload::class.java, null)
                .map { list ->
                    list.filter {
                        FileUtils.isFileValid(it.filePath)
                    }
                }
                .flatMap { list ->
                    val ids = list.map {
                        it.liveId
                    }
                    RealmUtils.findAllAsync(
                        MLiveWallpaper::class.java,
                        object : IRealmCondition<MLiveWallpaper> {
                            override fun makeCondition(query: RealmQuery<MLiveWallpaper>): RealmQuery<MLiveWallpaper> {
                                return query
                                    .`in`("id", ids.toTypedArray())
                            }

                        })
                }
        }
        /**
         * This is a blocking lookup by live id. For example, ids [3, 7] returns the download rows
         * for 3 and 7 whose files are still valid.
         */
        fun findAll(ids:Array<Int>): List<MLiveDownload> {
            return RealmUtils.findAll(MLiveDownload::class.java, object : IRealmCondition<MLiveDownload>{
                override fun makeCondition(query: RealmQuery<MLiveDownload>): RealmQuery<MLiveDownload> {
                    return query
                        .`in`(MLiveDownload::liveId.name, ids)
                }

            }).filter {
                FileUtils.isFileValid(it.filePath)
            }
        }
        /**
         * This removes every download row whose liveId is in ids. An empty array returns without
         * building a query.
         */
        fun delete(ids: Array<Int>) {
            if(ids.isNotEmpty()) {
                RealmUtils.delete(MLiveDownload::class.java, object : IRealmCondition<MLiveDownload> {
                    override fun makeCondition(query: RealmQuery<MLiveDownload>): RealmQuery<MLiveDownload> {
                        return query
                            .`in`(MLiveDownload::liveId.name, ids)
                    }

                })
            }
        }
        fun insert(liveId: Int, filePath: String?) {
            // A row is saved only when liveId is positive, the path is non-null and non-empty, and
            // no row has the same liveId with a path equal when case is ignored. For example, an
            // existing (5, "/a/B.mp4") blocks insert(5, "/a/b.mp4").
            if(liveId > 0 && filePath?.isNotEmpty() == true && RealmUtils.count(MLiveDownload::class.java,object : IRealmCondition<MLiveDownload>{
                    override fun makeCondition(query: RealmQuery<MLiveDownload>): RealmQuery<MLiveDownload> {
                        return query
                            .equalTo(MLiveDownload::liveId.name, liveId)
                            .equalTo(MLiveDownload::filePath.name, filePath, Case.INSENSITIVE)
                    }
                }) <=0) {
                // The save is subscribed on the io scheduler and its result is not observed, so
                // insert returns before the row is written.
                RealmUtils.saveAsync(MLiveDownload(liveId = liveId, filePath = filePath)).subscribeOn(
                    Schedulers.io()).subscribe()
            }
        }
    }

    fun isFileValid(): Boolean {
        return FileUtils.isFileValid(filePath)
    }
}
