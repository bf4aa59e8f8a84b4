/*
 * Realm-stored wallpaper category, also Serializable, with cId as its key; findAllAsync streams
 * every stored category through RealmUtils as an Observable.
 */
package vn.telladex.blackpink_wallpaper.models;

import com.example.basemodule.utils.RealmUtils;

import io.reactivex.Observable;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.List;

public class MLiveCategory extends RealmObject implements Serializable {

    /**
     * Realm primary key, so the database holds at most one category for each cId.
     */
    @PrimaryKey
    private int cId;

    private int appId;
    private String timestamp;
    private String cName;
    private String cImage;

    /**
     * Passes no query condition, unlike the filtered finders of MLiveWallpaper, so the result
     * covers every category row.
     */
    public static Observable<List<MLiveCategory>> findAllAsync() {
        return RealmUtils.findAllAsync(MLiveCategory.class, null);
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    /**
     * Getter and setter names drop the c prefix of the fields cName and cImage, but Realm queries
     * must still name the fields themselves.
     */
    public String getName() {
        return cName;
    }

    public void setName(String name) {
        this.cName = name;
    }

    public String getImage() {
        return cImage;
    }

    public void setImage(String image) {
        this.cImage = image;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
