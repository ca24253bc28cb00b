package androidx.databinding.library.baseAdapters;

/**
 * Property ids of the base adapters library. It declares no bindable properties of its own, so
 * only the id for "every property" exists.
 */
public class BR {
  public static final int _all = 0;
}
