/*
 * Stores the set of favorited live wallpapers as bare live ids and turns them into MLiveWallpaper
 * rows on demand. Because liveId is the primary key, a wallpaper can be a favorite at most once.
 * Reads come as an async Observable or a blocking list, and both first load all favorites, then
 * select the wallpapers whose id is among those live ids. Deletes can target one id, an array of
 * ids, or a list of wallpapers.
 */
package vn.telladex.blackpink_wallpaper.models

import com.example.basemodule.base.apis.IRealmCondition
import com.example.basemodule.utils.RealmUtils
import io.reactivex.Observable
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey

/**
 * The default argument gives Realm a no-argument constructor.
 */
open class MLiveFavorite(liveId: Int = 0): RealmObject() {

    @PrimaryKey
    var liveId: Int = 0



    init {
        this.liveId = liveId
    }

    companion object{
        /**
         * The nullable return lets delete(liveId) tell whether a favorite exists before deleting
         * it.
         */
        fun findById(liveId: Int): MLiveFavorite? {
            return RealmUtils.findFirst(MLiveFavorite::class.java,object : IRealmCondition<MLiveFavorite> {
                override fun makeCondition(query: RealmQuery<MLiveFavorite>): RealmQuery<MLiveFavorite> {
                    return query
                        .equalTo(MLiveFavorite::liveId.name, liveId)

                }

            })
        }
        fun findAllBinding(): RealmResults<MLiveFavorite> {
            return RealmUtils.findAllBinding(MLiveFavorite::class.java, null)
        }
        fun count(): Int {
            return RealmUtils.count(MLiveFavorite::class.java, null)
        }
        fun findAll(): Observable<List<MLiveWallpaper>> {
            return RealmUtils.findAllAsync(MLiveFavorite::class.java, null)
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
         * This is the blocking counterpart of findAll. The favorites are read first, then their
         * live ids become the in-filter on MLiveWallpaper's id.
         */
        fun findAllSync(): List<MLiveWallpaper> {
            val favorites = RealmUtils.findAll(MLiveFavorite::class.java, null)
            return RealmUtils.findAll(MLiveWallpaper::class.java, object : IRealmCondition<MLiveWallpaper>{
                override fun makeCondition(query: RealmQuery<MLiveWallpaper>): RealmQuery<MLiveWallpaper> {
                    return query
                        .`in`("id", favorites.map { it.liveId }.toTypedArray())
                }

            })
        }
        fun delete(liveId: Int) {
            val favorite : MLiveFavorite? = findById(liveId)
            if(favorite!= null) {
                RealmUtils.delete(favorite)
            }
        }
        /**
         * An empty array returns early, so no delete query is built.
         */
        fun delete(ids: Array<Int>) {
            if(ids.isNotEmpty()) {
                RealmUtils.delete(MLiveFavorite::class.java, object : IRealmCondition<MLiveFavorite> {
                    override fun makeCondition(query: RealmQuery<MLiveFavorite>): RealmQuery<MLiveFavorite> {
                        return query
                            .`in`(MLiveFavorite::liveId.name, ids)
                    }

                })
            }
        }
        /**
         * Each wallpaper's id serves as the favorite's liveId. For example, wallpapers with ids 4
         * and 9 remove favorites 4 and 9.
         */
        fun delete(images:List<MLiveWallpaper>) {
            if(images.isNotEmpty()) {
                delete(images.map { it.id }.toTypedArray())
            }
        }
    }

}
