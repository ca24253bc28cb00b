/*
 * Subclasses androidx FileProvider without adding behaviour; all work is inherited.
 */
package com.synelio.charge.synelio.modle;

import androidx.core.content.FileProvider;

public class KFileProvider extends FileProvider {
    public KFileProvider() {
    }
}
