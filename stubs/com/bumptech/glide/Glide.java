/* Replacement for the part of Glide that the plug-in calls (Glide needs androidx packages that are not
 * served): the placeholder, then the picture, or the error drawable when it can't be read. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public class Glide {
    private final Context context;
    private Object source;
    private int error, placeholder;

    private Glide(Context context) { this.context = context; }

    public static Glide with(Context context) { return new Glide(context); }

    public Glide load(Object source) {
        this.source = source;
        return this;
    }

    public Glide error(int id) {
        error = id;
        return this;
    }

    public Glide placeholder(int id) {
        placeholder = id;
        return this;
    }

    public void into(ImageView view) {
        view.setImageResource(placeholder);
        Bitmap bitmap = null;
        try (InputStream in = source instanceof Bitmap ? null : context.getContentResolver().openInputStream(Uri.parse((String) source))) {
            bitmap = in == null ? (Bitmap) source : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // the error drawable
        }
        if (bitmap != null) view.setImageBitmap(bitmap);
        else view.setImageResource(error);
    }
}
