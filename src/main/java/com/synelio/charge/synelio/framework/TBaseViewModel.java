/*
 * Loads the logged-in user's avatar into the given ImageView as a circle-cropped bitmap. The view
 * model's loading type brackets the request: it is set to 0 before the request and to 1 when Glide
 * reports either success or failure.
 */
package com.synelio.charge.synelio.framework;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.libs.AppHolder;
import com.libs.newa.view_model.BaseViewModel;
import com.libs.utils.dataUtil.date.DateUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.function.UserManager;

public class TBaseViewModel extends BaseViewModel {
    public void loadAvatar(ImageView userIcon) {

        setLoadingType(0);

        // Without a login no URL is built, and the request is given this empty string.
        String str = "";
        if (UserManager.getInstance().isLogin()) {
            // Appending the time value from DateUtil.getM() as a query changes the URL on each
            // call, so Glide's cache, which is keyed by URL, does not serve an older avatar.
            str = "https://static.example:9106/" + UserManager.getInstance().getLogo() + "?" + DateUtil.getM();
        }
        // The request is tied to the application context rather than to the activity, so Glide
        // does not cancel it when the activity stops.
        Glide.with(AppHolder.app())
                .asBitmap()
                .load(str)
                .apply(RequestOptions.circleCropTransform()
                        .circleCrop().error(R.mipmap.moren)
                        .placeholder(R.mipmap.moren))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        setLoadingType(1);
                        // Returning false lets Glide go on to set the bitmap, or the error
                        // drawable, on the view as usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        setLoadingType(1);
                        return false;
                    }
                }).into(userIcon);
    }
}
