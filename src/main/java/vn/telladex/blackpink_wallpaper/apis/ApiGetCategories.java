/*
 * Loads wallpaper categories from the server and from the local Realm store, both ordered by cId
 * from highest to lowest. After sorting, sort also renames the ten highest-cId categories to mark
 * them as new, but only when more than ten are present.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class ApiGetCategories extends BaseApiCalling<Integer, MLiveCategory> {
    @Override
    public List<MLiveCategory> sort(List<MLiveCategory> list) {
        // Sorts in place, descending by cId. Categories with cIds 3, 7 and 5 end up as 7, 5, 3,
        // which matches the local query's order.
        Collections.sort(list, new Comparator<MLiveCategory>() {
            @Override
            public int compare(MLiveCategory o1, MLiveCategory o2) {
                return o2.getcId() - o1.getcId();
            }
        });
        // At least eleven entries are needed, so a list of exactly ten gets no tags. Names that
        // already contain NEW are skipped, so sorting the same objects again does not stack
        // suffixes. A name Pink becomes Pink - NEW, and the change is made on the object itself.
        if (Utils.notEmpty(list) && list.size() > 10) {
            for (int i = 0; i < 10; i ++) {
                MLiveCategory c = list.get(i);
                if (!c.getName().contains("NEW")) {
                    c.setName(String.format("%s - NEW", c.getName()));
                }
            }
        }
        return list;
    }

    @Override
    public Class<MLiveCategory> defineClass() {
        return MLiveCategory.class;
    }

    @Override
    public IRealmCondition<MLiveCategory> defineCondition(Integer position) {
        return new IRealmCondition<MLiveCategory>() {
            @Override
            public RealmQuery<MLiveCategory> makeCondition(RealmQuery<MLiveCategory> query) {
                // There is no filter: all stored categories are read, sorted by cId descending and
                // wrapped back into a query.
                return query.findAll().sort("cId", Sort.DESCENDING).where();
            }
        };
    }

    @Override
    public <T extends BaseResponse<MLiveCategory>> Observable<T> defineAPI(Integer position) {
        // Only the category API type and the app id are sent. The position argument is not passed
        // on.
        return (Observable<T>) ApiService.apis().getCategories(Constant.CategoryApiType.GET_CATEGORY, Constant.APP_ID);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }
}
