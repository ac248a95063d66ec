package androidx.databinding.library.baseAdapters;

/** Normally generated: the variable ids of the application, the same numbers as com.zalvarex.app.BR. */
public class BR {
  public static final int _all = 0;

  public static final int image = 17;
}
