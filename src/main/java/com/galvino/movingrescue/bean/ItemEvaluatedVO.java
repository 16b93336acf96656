/*
 * Represents one evaluation record: dates, content, an id, an image URL string, a level, refined
 * and review flags, the user's phone and type, and a list of follow-up entries of the nested
 * ItemReviewEvaluatedsBean type. Both classes are Serializable holders with plain accessors. Dates
 * are kept as strings, so nothing here parses or checks their format. Each nested entry carries
 * its own evaluatedId alongside the outer one, and nothing in this code checks that the two match.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class ItemEvaluatedVO implements Serializable {

    /**
     * Dates stay as raw strings, so comparing or sorting them is plain string comparison unless a
     * caller parses them first.
     */
    private String completeDate;
    private String content;
    private String createDate;
    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int evaluatedId;
    private String imageUrl;
    /**
     * Null until set, and the getter returns the stored list itself. For Java serialization of the
     * outer object to succeed, the list implementation must also be serializable; the entries
     * already are.
     */
    private List<ItemReviewEvaluatedsBean> itemReviewEvaluateds;
    /**
     * No range check is applied, so any int passed to setLevels is kept as is.
     */
    private int levels;
    /**
     * refined and review are primitive booleans that default to false; isRefined and isReview give
     * bean properties named refined and review.
     */
    private boolean refined;
    private boolean review;
    private String userPhone;
    private String userType;

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getEvaluatedId() {
        return evaluatedId;
    }

    public void setEvaluatedId(int evaluatedId) {
        this.evaluatedId = evaluatedId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getLevels() {
        return levels;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public boolean isRefined() {
        return refined;
    }

    public void setRefined(boolean refined) {
        this.refined = refined;
    }

    public boolean isReview() {
        return review;
    }

    public void setReview(boolean review) {
        this.review = review;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<ItemReviewEvaluatedsBean> getItemReviewEvaluateds() {
        return itemReviewEvaluateds;
    }

    public void setItemReviewEvaluateds(List<ItemReviewEvaluatedsBean> itemReviewEvaluateds) {
        this.itemReviewEvaluateds = itemReviewEvaluateds;
    }

    /**
     * Static nested and Serializable. This is needed because its instances sit inside the outer
     * object's list when that object is serialized.
     */
    public static class ItemReviewEvaluatedsBean implements Serializable {

        private String createDate;
        /**
         * A plain int with no unit or range enforced here.
         */
        private int days;
        private int evaluatedId;
        private int id;
        private String reviewEvaluatedContent;
        private String reviewEvaluatedUrl;
        /**
         * A free-form String; no set of allowed values is checked.
         */
        private String visibleStatus;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getEvaluatedId() {
            return evaluatedId;
        }

        public void setEvaluatedId(int evaluatedId) {
            this.evaluatedId = evaluatedId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReviewEvaluatedContent() {
            return reviewEvaluatedContent;
        }

        public void setReviewEvaluatedContent(String reviewEvaluatedContent) {
            this.reviewEvaluatedContent = reviewEvaluatedContent;
        }

        public String getReviewEvaluatedUrl() {
            return reviewEvaluatedUrl;
        }

        public void setReviewEvaluatedUrl(String reviewEvaluatedUrl) {
            this.reviewEvaluatedUrl = reviewEvaluatedUrl;
        }

        public String getVisibleStatus() {
            return visibleStatus;
        }

        public void setVisibleStatus(String visibleStatus) {
            this.visibleStatus = visibleStatus;
        }
    }
}
