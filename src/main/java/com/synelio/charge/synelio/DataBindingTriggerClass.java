package com.synelio.charge.synelio;

import androidx.databinding.BindingBuildInfo;

/**
 * Triggers generation of Data Binding classes.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
