/*
 * Lazily creates and caches LiveData holders keyed by a Class, with one map for single values and
 * one for lists, plus a loading-status holder seeded with type -1. Subclasses override the empty
 * load hooks, and setLoadingType pushes status changes to observers.
 */
package com.libs.newa.view_model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.libs.newa.bean.LoadTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseViewModel extends ViewModel {

    private Map<Class<?>, MutableLiveData<?>> map = new HashMap<>();

    private Map<Class<?>, MutableLiveData<?>> mapList = new HashMap<>();

    public <T> MutableLiveData<T> getData(Class<T> className) {
        // Repeat calls with the same class return the same cached holder.
        MutableLiveData<T> mm = (MutableLiveData<T>) map.get(className);
        if (mm == null) {
            mm = new MutableLiveData<>();
            map.put(className, mm);
        }
        return mm;
    }

    public <T> MutableLiveData<List<T>> getList(Class<T> classList) {
        // A separate map means getData(X) and getList(X) return distinct holders.
        MutableLiveData<List<T>> mm = (MutableLiveData<List<T>>) mapList.get(classList);
        if (mm == null) {
            mm = new MutableLiveData<>();
            mapList.put(classList, mm);
        }
        return mm;
    }

    /**
     * Empty hooks for subclasses to override.
     */
    public void loadList(int refresh) {
    }
    public void loadMore(int refresh) {
    }

    //加载状态
    private MutableLiveData<LoadTypeBean> loadingStatus;

    public MutableLiveData<LoadTypeBean> getLoadingStatus() {
        if (loadingStatus == null) {
            loadingStatus = new MutableLiveData<>();
            loadingStatus.setValue(new LoadTypeBean(-1));
        }
        return loadingStatus;
    }

    public BaseViewModel getViewModel(@NonNull ViewModelStoreOwner viewModelStoreOwner) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStoreOwner);
        // Returns the owner's cached instance of this runtime class, which may not be this object.
        return (BaseViewModel) viewModelProvider.get(this.getClass());
    }

    public void setLoadingType(int type) {
        // LiveData.setValue must run on the main thread.
        getLoadingStatus().setValue(new LoadTypeBean(type));
    }

}
