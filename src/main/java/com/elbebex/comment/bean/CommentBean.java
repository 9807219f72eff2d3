/*
 * Holds one comment parsed from a server JSON object and carries it between components as a
 * Parcel. fromJson builds an empty bean and read fills every field with the JSONObject opt
 * getters, so a missing key yields a default instead of an exception. read is protected so
 * CommentReplyBean fills itself the same way. writeToParcel and CREATOR must keep the same field
 * order and types, because a Parcel is read back strictly by position.
 */
package com.elbebex.comment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One comment of a news item (or a reply to one), as the comment server answers it: its id,
 * writer (nickName, headImg, uhid), text, time, likes and replies; isLike 1 when this user likes
 * it, self when this user wrote it. Parcelable: comment broadcasts carry it as "cmt_bean".
 */
public class CommentBean implements Parcelable {
    private String cmtId;
    private String newsId;
    private String uhid;
    private String nickName;
    private String headImg;
    private String content;
    private long cmtTime;
    private int likeCnt;
    private int replyCnt;
    private int isLike;
    private boolean self;

    public CommentBean() {
    }

    public static CommentBean fromJson(JSONObject json) {
        CommentBean bean = new CommentBean();
        bean.read(json);
        return bean;
    }

    /**
     * Each field is overwritten, so calling read again replaces the whole bean rather than
     * merging.
     */
    protected void read(JSONObject json) {
        cmtId = json.optString("cmtId");
        newsId = json.optString("newsId");
        uhid = json.optString("uhid");
        nickName = json.optString("nickName");
        headImg = json.optString("headImg");
        content = json.optString("content");
        cmtTime = json.optLong("cmtTime");
        likeCnt = json.optInt("likeCnt");
        replyCnt = json.optInt("replyCnt");
        isLike = json.optInt("isLike");
        // Any "self" value other than 1, including a missing key, counts as not written by this
        // user.
        self = json.optInt("self") == 1;
    }

    public String getCmtId() {
        return cmtId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getContent() {
        return content;
    }

    public long getCmtTime() {
        return cmtTime;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    /**
     * Only likeCnt, replyCnt and isLike have setters; the other fields change only through read or
     * a parcel.
     */
    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public int getReplyCnt() {
        return replyCnt;
    }

    public void setReplyCnt(int replyCnt) {
        this.replyCnt = replyCnt;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    /** This user wrote it (they may delete it). */
    public boolean isSelf() {
        return self;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and numbers, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the read order in createFromParcel; a new field has to go in at
        // the same position in both, or every later field is read into the wrong slot.
        out.writeString(cmtId);
        out.writeString(newsId);
        out.writeString(uhid);
        out.writeString(nickName);
        out.writeString(headImg);
        out.writeString(content);
        out.writeLong(cmtTime);
        out.writeInt(likeCnt);
        out.writeInt(replyCnt);
        out.writeInt(isLike);
        // The boolean travels as an int, 1 or 0, and is read back by comparing with 1.
        out.writeInt(self ? 1 : 0);
    }

    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            // The Creator is nested in the class, so it writes the private fields directly without
            // setters.
            CommentBean bean = new CommentBean();
            bean.cmtId = in.readString();
            bean.newsId = in.readString();
            bean.uhid = in.readString();
            bean.nickName = in.readString();
            bean.headImg = in.readString();
            bean.content = in.readString();
            bean.cmtTime = in.readLong();
            bean.likeCnt = in.readInt();
            bean.replyCnt = in.readInt();
            bean.isLike = in.readInt();
            bean.self = in.readInt() == 1;
            return bean;
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
