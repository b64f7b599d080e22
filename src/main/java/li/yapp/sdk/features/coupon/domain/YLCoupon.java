package li.yapp.sdk.features.coupon.domain;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import li.yapp.sdk.R;
import li.yapp.sdk.core.util.YLISO8601Date;

/**
 * The state of one coupon, kept per entry id by YLCouponManager: whether it is used and when, the
 * dates of the feed it came from, and its expiration ("coupon?expiration"), which is either a date,
 * a term (from/to), or a remaining time.
 */
public class YLCoupon {

    /**
     * Kind of expiration: none, an end date, a term with a start and an end, or a remaining time.
     */
    public enum Type {
        NONE,
        DATE,
        TERM,
        REMAIN
    }

    private final String id;
    private boolean used;
    private long lastUsedDate;
    private long updatedDate;
    private boolean availableToGetNew;
    private long currentDate;
    private int consumable = -1;
    private Type type = Type.NONE;
    private long startDate;
    private long endDate;
    private long remain;
    private String expiredMessage;

    /**
     * @param id entryのID
     * @param used 利用済みか
     * @param lastUsedDate 最後に利用した日時（ミリ秒）
     * @param updatedDate 更新日時（ミリ秒）、0は未設定
     * @param availableToGetNew 利用できるクーポンか
     */
    public YLCoupon(String id, boolean used, long lastUsedDate, long updatedDate, boolean availableToGetNew) {
        this.id = id;
        this.used = used;
        this.lastUsedDate = lastUsedDate;
        this.updatedDate = updatedDate;
        this.availableToGetNew = availableToGetNew;
    }

    public String getId() {
        return id;
    }

    /**
     * True until an updated date has been set, that is, for a coupon not built from a feed yet.
     */
    public boolean isNew() {
        return updatedDate == 0L;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate.getTime();
    }

    public long getCurrentDate() {
        return currentDate;
    }

    /**
     * The time of the feed the coupon was last built from; expiration is judged against it.
     */
    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate.getTime();
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public long getLastUsedDate() {
        return lastUsedDate;
    }

    public void setLastusedDate(long lastUsedDate) {
        this.lastUsedDate = lastUsedDate;
    }

    public int getConsumable() {
        return consumable;
    }

    public void setConsumable(int consumable) {
        this.consumable = consumable;
    }

    public boolean isAvailable() {
        return availableToGetNew;
    }

    public void setAvailableToGetNew(boolean availableToGetNew) {
        this.availableToGetNew = availableToGetNew;
    }

    public Type getType() {
        return type;
    }

    /**
     * Remaining time in milliseconds: for REMAIN as given by the feed, for DATE and TERM up to the
     * end date from the feed time; 0 without an expiration.
     */
    public long getRemain() {
        switch (type) {
            case REMAIN:
                return remain;
            case DATE:
            case TERM:
                return endDate - currentDate;
            default:
                return 0L;
        }
    }

    public String getExpiredMessage() {
        return expiredMessage;
    }

    /**
     * Reads the expiration and builds the message shown for it: the end date (or the term) in the
     * used-date format, or the remaining days / hours.
     */
    public void setExpiration(Context context, YLISO8601Date expiration) {
        SimpleDateFormat format = new SimpleDateFormat(context.getString(R.string.coupon_used_date_format));
        if (expiration.isRemain()) {
            type = Type.REMAIN;
            remain = expiration.getRemain();
            long seconds = remain / 1000L;
            long days = seconds / 86400L;
            if (days > 0) {
                expiredMessage = context.getString(R.string.coupon_remain_days, (int) days);
            } else {
                expiredMessage = context.getString(R.string.coupon_remain_hours,
                        (int) (seconds / 3600L), (int) (seconds % 3600L / 60L), (int) (seconds % 60L));
            }
        } else if (expiration.isTerm() && expiration.getFrom() != null && expiration.getTo() != null) {
            type = Type.TERM;
            Date from = expiration.getFrom().getDate();
            Date to = expiration.getTo().getDate();
            startDate = from != null ? from.getTime() : 0L;
            endDate = to != null ? to.getTime() : Long.MAX_VALUE;
            expiredMessage = (from != null ? format.format(from) : "") + " - " + (to != null ? format.format(to) : "");
        } else if (expiration.getDate() != null) {
            type = Type.DATE;
            endDate = expiration.getDate().getTime();
            expiredMessage = format.format(expiration.getDate());
        } else {
            type = Type.NONE;
            expiredMessage = null;
        }
    }

    /**
     * True once the coupon has expired: no time remains, or the feed time is past the end date.
     */
    public boolean isEnd() {
        switch (type) {
            case REMAIN:
                return remain <= 0L;
            case DATE:
            case TERM:
                return currentDate > endDate;
            default:
                return false;
        }
    }

    /**
     * True while a term coupon has not started yet at the feed time.
     */
    public boolean isOutOfTerm() {
        return type == Type.TERM && currentDate < startDate;
    }
}
