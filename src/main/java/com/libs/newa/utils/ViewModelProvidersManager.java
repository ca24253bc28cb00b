package com.libs.newa.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Keeps a view model in its owner's store.
 */
public class ViewModelProvidersManager {

    /**
     * The owner's view model of this class. The given instance is stored when the owner holds none
     * yet; otherwise the stored one is returned, for example after a configuration change.
     */
    public static ViewModel get(ViewModelStoreOwner owner, final ViewModel viewModel) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) viewModel;
            }
        };
        return new ViewModelProvider(owner, factory).get(viewModel.getClass());
    }
}
