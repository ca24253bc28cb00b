// Stand-in for AMap Search's GeocodeSearch (search jar; this class is compiled ahead of the jar's):
// AMap's geocoding web service cannot be reached here, so a place name is looked up with Android's
// own Geocoder, and the first match is handed to the listener on the main thread as AMap's
// GeocodeResult (code 1000), or an IO failure (code 1902) when the look-up fails.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationNameAsyn(GeocodeQuery query) {
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(query.getLocationName(), 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(query, addresses, AMapException.CODE_AMAP_SUCCESS);
                }

                @Override
                public void onError(String message) {
                    answer(query, new ArrayList<>(), AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
                }
            });
        } else {
            new Thread(() -> {
                try {
                    answer(query, geocoder.getFromLocationName(query.getLocationName(), 1), AMapException.CODE_AMAP_SUCCESS);
                } catch (IOException e) {
                    answer(query, new ArrayList<>(), AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
                }
            }).start();
        }
    }

    private void answer(GeocodeQuery query, List<Address> addresses, int code) {
        List<GeocodeAddress> found = new ArrayList<>();
        for (Address a : addresses) {
            GeocodeAddress g = new GeocodeAddress();
            g.setLatLonPoint(new LatLonPoint(a.getLatitude(), a.getLongitude()));
            g.setCity(a.getLocality());
            found.add(g);
        }
        main.post(() -> {
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(query, found), code);
        });
    }
}
