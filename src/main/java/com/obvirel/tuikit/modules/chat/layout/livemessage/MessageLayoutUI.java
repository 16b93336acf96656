/*
 * An abstract RecyclerView base for the message list, together with a process-wide Properties
 * singleton that holds how rows look: avatar corner radius, tips text size and tips colour. Rows
 * read the singleton, so a setter called on it affects every list that reads it afterwards.
 * Nothing here redraws rows that are already bound.
 */
package com.obvirel.tuikit.modules.chat.layout.livemessage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The look of the message list, shared by its rows through Properties.
 */
public abstract class MessageLayoutUI extends RecyclerView {

    public MessageLayoutUI(Context context) {
        super(context);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Avatar corner radius (dp) and tips text size (sp) and colour of the message rows.
     */
    public static class Properties {
        /**
         * Created eagerly when the class loads, so getInstance never returns null and needs no
         * locking.
         */
        private static final Properties INSTANCE = new Properties();

        /**
         * These defaults apply until a setter runs: radius 0, size 12 and gray. Values are stored
         * as given, with no range check, so a negative radius or size is kept.
         */
        private int avatarRadius = 0;
        private int tipsMessageFontSize = 12;
        private int tipsMessageFontColor = Color.GRAY;

        private Properties() {
        }

        public static Properties getInstance() {
            return INSTANCE;
        }

        public int getAvatarRadius() {
            return avatarRadius;
        }

        public void setAvatarRadius(int avatarRadius) {
            this.avatarRadius = avatarRadius;
        }

        public int getTipsMessageFontSize() {
            return tipsMessageFontSize;
        }

        public void setTipsMessageFontSize(int tipsMessageFontSize) {
            this.tipsMessageFontSize = tipsMessageFontSize;
        }

        public int getTipsMessageFontColor() {
            return tipsMessageFontColor;
        }

        public void setTipsMessageFontColor(int tipsMessageFontColor) {
            this.tipsMessageFontColor = tipsMessageFontColor;
        }
    }
}
