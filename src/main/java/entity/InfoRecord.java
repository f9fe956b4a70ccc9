package entity;

/**
 * A stored info record, as model.ParcelCreator's default kind reads it.
 */
public final class InfoRecord {
    public String id;
    public String name;
    public String title;
    public String description;
    public String extraInfo;
    public int type;
    public int status;
    public long createTime;
    public long updateTime;
    public long expireTime;
    public boolean enabled;
}
