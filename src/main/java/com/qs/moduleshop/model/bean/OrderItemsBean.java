/*
 * Represents one goods line of an order and flattens it to and from an Android Parcel.
 * writeToParcel and the Parcel constructor must touch the fields in the same order and with
 * matching types, since a Parcel is read back sequentially; CREATOR is the entry point the
 * platform calls to rebuild single items and arrays. String getters and the specification-list
 * getter hide nulls behind empty values, while the setters store whatever they receive.
 */
package com.qs.moduleshop.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods line of an order. Parcelable, because the review screen receives the order's items
 * as an ArrayList extra.
 */
public class OrderItemsBean implements Parcelable {

    private long id;
    private String name;
    private String thumbnail;
    private double price;
    private int quantity;
    private String status;
    private int refundstate;
    private List<String> specifications;

    public OrderItemsBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: long, string, string, double,
     * int, string, int, string list; adding a field means inserting its read and its write at the
     * same position in both.
     */
    protected OrderItemsBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        thumbnail = in.readString();
        price = in.readDouble();
        quantity = in.readInt();
        status = in.readString();
        refundstate = in.readInt();
        // createStringArrayList pairs with writeStringList, and a null list written there comes
        // back as null, which getSpecifications then turns into an empty list.
        specifications = in.createStringArrayList();
    }

    public static final Creator<OrderItemsBean> CREATOR = new Creator<OrderItemsBean>() {
        @Override
        public OrderItemsBean createFromParcel(Parcel in) {
            return new OrderItemsBean(in);
        }

        @Override
        public OrderItemsBean[] newArray(int size) {
            return new OrderItemsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(thumbnail);
        dest.writeDouble(price);
        dest.writeInt(quantity);
        dest.writeString(status);
        dest.writeInt(refundstate);
        dest.writeStringList(specifications);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 0 none, 3 and 5 refunded, 4 refused, any other value in progress (as the order screens read it).
     */
    public int getRefundstate() {
        return refundstate;
    }

    public void setRefundstate(int refundstate) {
        this.refundstate = refundstate;
    }

    public List<String> getSpecifications() {
        return specifications == null ? new ArrayList<>() : specifications;
    }

    public void setSpecifications(List<String> specifications) {
        this.specifications = specifications;
    }
}
