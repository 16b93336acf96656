/*
 * Holds one page of product reviews together with the summary values sent with them: a float
 * gradedP, a review count kept as text and a page count. Each review is a nested
 * ProductReviewsBean whose fields are all text or a list of text. The getters never return null
 * for Strings or lists, but a list made for a null field is new on each call and not stored.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class EvaluationlistData {

    /**
     * Returned as stored; the class applies no range or rounding to it.
     */
    private float gradedP;
    /**
     * Kept as a String, not a number, so it must be parsed before arithmetic; it reads "" when
     * absent.
     */
    private String productReviewSize;
    /**
     * An int that stays 0 when the server value is missing, which a pager comparing page numbers
     * against it would treat as no pages.
     */
    private int reviewTootalPage;
    private List<ProductReviewsBean> productReviews;

    public float getGradedP() {
        return gradedP;
    }

    public void setGradedP(float gradedP) {
        this.gradedP = gradedP;
    }

    public String getProductReviewSize() {
        return productReviewSize == null ? "" : productReviewSize;
    }

    public void setProductReviewSize(String productReviewSize) {
        this.productReviewSize = productReviewSize;
    }

    public int getReviewTootalPage() {
        return reviewTootalPage;
    }

    public void setReviewTootalPage(int reviewTootalPage) {
        this.reviewTootalPage = reviewTootalPage;
    }

    /**
     * A null review list gives a new empty list each call, not the stored field, so appending the
     * next page's reviews must go through setProductReviews.
     */
    public List<ProductReviewsBean> getProductReviews() {
        return productReviews == null ? new ArrayList<>() : productReviews;
    }

    public void setProductReviews(List<ProductReviewsBean> productReviews) {
        this.productReviews = productReviews;
    }

    /**
     * One review as shown in the list; every field is returned as "" or an empty list when absent.
     */
    public static class ProductReviewsBean {

        private String userName;
        private String creatime;
        private String content;
        /**
         * Unlike the outer float gradedP, each review's score is a String, so a numeric use needs
         * parsing and must handle "" for a missing score.
         */
        private String score;
        /**
         * All images of a review sit in this single String rather than a list; splitting it is
         * left to the caller.
         */
        private String imgUrls;
        private List<String> specifications;

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreatime() {
            return creatime == null ? "" : creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getScore() {
            return score == null ? "" : score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getImgUrls() {
            return imgUrls == null ? "" : imgUrls;
        }

        public void setImgUrls(String imgUrls) {
            this.imgUrls = imgUrls;
        }

        /**
         * The specifications of the reviewed item; a missing list reads as a new empty list, not
         * null.
         */
        public List<String> getSpecifications() {
            return specifications == null ? new ArrayList<>() : specifications;
        }

        public void setSpecifications(List<String> specifications) {
            this.specifications = specifications;
        }
    }
}
