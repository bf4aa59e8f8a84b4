/*
 * Live wallpaper record that is stored in Realm and passed between Android components as a
 * Parcelable. Static finders query stored records by category id, by id or by a list of ids
 * through RealmUtils. makeLocalLive builds an unsaved record for a file on the device and marks it
 * with category id -1. Favorite state lives in separate MLiveFavorite rows keyed by this id, so
 * isFavorite, addFavorite and removeFavorite each reach the database. The selected and
 * downloadStatus fields are kept out of Realm and survive only in memory and in parcels.
 */
package vn.telladex.blackpink_wallpaper.models;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.events.DownloadStatus;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.FileUtils;
import com.example.basemodule.utils.GsonUtils;
import com.example.basemodule.utils.RealmUtils;
import com.example.basemodule.utils.ViewUtils;

import io.reactivex.Observable;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.blackpink_wallpaper.utils.Utils;

/**
 * Live wallpaper model
 */

public class MLiveWallpaper extends RealmObject implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor, which must read fields in
     * exactly the order writeToParcel writes them.
     */
    public static final Creator<MLiveWallpaper> CREATOR = new Creator<MLiveWallpaper>() {
        @Override
        public MLiveWallpaper createFromParcel(Parcel in) {
            return new MLiveWallpaper(in);
        }

        @Override
        public MLiveWallpaper[] newArray(int size) {
            return new MLiveWallpaper[size];
        }
    };
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Primary key; findById, findAllSync, equals, hashCode and the favorite rows all go by this
     * value.
     */
    @PrimaryKey
    private int id;
    private int cId;
    private String timestamp;
    private float rate;
    private int appId;
    private String thumbName;
    private String gifName;
    private String fullName;
    @Ignore
    private boolean selected;

    /**
     * Also kept out of Realm; each new instance starts at DOWNLOAD_START, and a parcel may restore
     * it as null when -1 was written.
     */
    @Ignore
    private DownloadStatus downloadStatus = DownloadStatus.DOWNLOAD_START;

    /**
     * The original* fields hold display names; their getters fall back to thumbName, gifName or
     * fullName when these are null or empty.
     */
    private String originalThumbName;
    private String originalGifName;
    private String originalFullName;
    private long viewCount;

    /**
     * Builds an unsaved record for a device file: the id is the hashCode of a random UUID, so any
     * int including negatives; cId -1 is what isLocalImage checks; fullName keeps the whole path
     * and originalFullName only its last segment, so "/sdcard/a/b.mp4" gives "b.mp4".
     */
    public static MLiveWallpaper makeLocalLive(String fileName) {
        MLiveWallpaper live = new MLiveWallpaper();
        live.setId(UUID.randomUUID().hashCode());
        live.setcId(-1);
        live.setAppId(Constant.APP_ID);
        live.setFullName(fileName);
        live.setOriginalFullName(FilenameUtils.getName(fileName));
        return live;
    }
    /**
     * Filters on the Realm field name "cId" as a string, so renaming that field breaks this query
     * without any compile error.
     */
    public static Observable<List<MLiveWallpaper>> findAllAsyncByCID(int iCid) {
        return RealmUtils.findAllAsync(MLiveWallpaper.class, new IRealmCondition<MLiveWallpaper>() {
            @Override
            public RealmQuery<MLiveWallpaper> makeCondition(RealmQuery<MLiveWallpaper> query) {
                return query.equalTo("cId", iCid);
            }
        });
    }

    public static Observable<List<MLiveWallpaper>> findAllAsync() {
        return RealmUtils.findAllAsync(MLiveWallpaper.class, null);
    }

    /**
     * Matches on the primary key, so there is at most one stored record to return.
     */
    public static MLiveWallpaper findById(int iId) {
        return RealmUtils.findFirst(MLiveWallpaper.class, new IRealmCondition<MLiveWallpaper>() {
            @Override
            public RealmQuery<MLiveWallpaper> makeCondition(RealmQuery<MLiveWallpaper> query) {
                return query.equalTo("id", iId);
            }
        });
    }

    /**
     * When Utils.empty reports the id list empty, returns a new empty list without touching Realm;
     * otherwise runs one in() query over the ids turned into an Integer array.
     */
    public static List<MLiveWallpaper> findAllSync(List<Integer> ids) {
        if (Utils.empty(ids)) {
            return new ArrayList<>();
        }
        return RealmUtils.findAll(MLiveWallpaper.class,
                query -> query.in("id", CommonUtils.toArray(Integer.class, ids)));

    }
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getThumbName() {
        return thumbName;
    }

    public void setThumbName(String thumbName) {
        this.thumbName = thumbName;
    }

    public String getGifName() {
        return gifName;
    }

    public void setGifName(String gifName) {
        this.gifName = gifName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so either case falls back to thumbName;
     * the gif and full-name getters below use the same rule.
     */
    public String getOriginalThumbName() {
        return !TextUtils.isEmpty(originalThumbName) ? originalThumbName : thumbName;
    }

    public void setOriginalThumbName(String originalThumbName) {
        this.originalThumbName = originalThumbName;
    }

    public String getOriginalGifName() {
        return !TextUtils.isEmpty(originalGifName) ? originalGifName : gifName;
    }

    public void setOriginalGifName(String originalGifName) {
        this.originalGifName = originalGifName;
    }

    public String getOriginalFullName() {
        return !TextUtils.isEmpty(originalFullName) ? originalFullName : fullName;
    }

    public void setOriginalFullName(String originalFullName) {
        this.originalFullName = originalFullName;
    }

    /**
     * Queries MLiveFavorite by this id on each call; nothing in this object caches the answer.
     */
    public boolean isFavorite() {
        return MLiveFavorite.Companion.findById(id) != null;
    }

    /**
     * Stores favorite state as a separate MLiveFavorite row built from this id, which isFavorite
     * and removeFavorite then find by the same id.
     */
    public void addFavorite() {
        RealmUtils.save(new MLiveFavorite(id));
    }

    public void removeFavorite() {
        MLiveFavorite.Companion.delete(id);
    }

    public void save() {
        RealmUtils.save(this);
    }

    /**
     * Formats to one decimal in the default locale, then swaps a comma decimal separator for a
     * dot: 4.25f gives "4.3" whether the locale writes "4.3" or "4,3".
     */
    public String getDisplayRate() {
        return String.format("%.1f", rate)
                .replace(",", ".");
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Realm needs a public no-argument constructor on model classes; the Parcel constructor below
     * does not serve that role.
     */
    public MLiveWallpaper() {

    }

    public String getDisplayViewCount() {
        return CommonUtils.formatInThousand(viewCount);
    }

    /**
     * White when there are no views, otherwise the yellow color resource; the rate icon color
     * below follows the same rule for a rate of exactly 0.
     */
    public int getDisplayViewCountIconColor() {
        return viewCount == 0 ? Color.WHITE : ViewUtils.getColor(R.color.yellow);
    }

    public int getDisplayRateIconColor() {
        return rate == 0f ? Color.WHITE : ViewUtils.getColor(R.color.yellow);
    }

    /**
     * Two instances with the same id are equal, whatever their other fields hold; the hash follows
     * the id too.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof MLiveWallpaper && ((MLiveWallpaper) obj).getId() == getId();
    }

    @Override
    public int hashCode() {
        return getId();
    }

    /**
     * True only for records whose cId is -1, the value makeLocalLive sets.
     */
    public boolean isLocalImage() {
        return cId == -1;
    }

    @Override
    public String toString() {
        // Serializes the whole object to JSON through the shared Gson instance, so the output
        // follows that instance's settings.
        return GsonUtils.getInstance().toJson(this);
    }

    /**
     * The order of writes here is the parcel format: selected goes as one byte and downloadStatus
     * as its enum ordinal, with -1 standing for null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.thumbName);
        dest.writeString(this.gifName);
        dest.writeString(this.fullName);
        dest.writeString(this.originalThumbName);
        dest.writeString(this.originalGifName);
        dest.writeString(this.originalFullName);
        dest.writeFloat(this.rate);
        dest.writeInt(this.cId);
        dest.writeInt(this.appId);
        dest.writeString(this.timestamp);
        dest.writeLong(this.viewCount);

        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.downloadStatus == null ? -1 : this.downloadStatus.ordinal());
    }

    protected MLiveWallpaper(Parcel in) {
        this.id = in.readInt();
        this.thumbName = in.readString();
        this.gifName = in.readString();
        this.fullName = in.readString();
        this.originalThumbName = in.readString();
        this.originalGifName = in.readString();
        this.originalFullName = in.readString();
        this.rate = in.readFloat();
        this.cId = in.readInt();
        this.appId = in.readInt();
        this.timestamp = in.readString();
        this.viewCount = in.readLong();

        this.selected = in.readByte() != 0;
        int tmpDownloadStatus = in.readInt();
        // Turns the ordinal back into an index into DownloadStatus.values(), so reordering that
        // enum changes what a parceled value means.
        this.downloadStatus = tmpDownloadStatus == -1 ? null : DownloadStatus.values()[tmpDownloadStatus];
    }

    /**
     * True when fullName points at a file that FileUtils.isFileValid accepts, since
     * getMyPersonalFilePath returns fullName unchanged.
     */
    public boolean isMyPersonalLive() {
        return FileUtils.INSTANCE.isFileValid(getMyPersonalFilePath());
    }

    public String getMyPersonalFilePath() {
        return fullName;
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
