package fragment.compat;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import java.util.Set;

import android.content.Context;

public
abstract class FragmentContextFix {
  /**
   * getClass() on the located component throws if it is null, and the cast throws if it is not a
   * FragmentGetContextFixEntryPoint.
   */
  public static boolean isFragmentGetContextFixBound(Context context) {
    Set<Boolean> registry = ((FragmentGetContextFixEntryPoint) EntryPointAccessors.fromApplication(context, FragmentGetContextFixEntryPoint.class)).getDisableFragmentGetContextFix();
    // More than one bound value is an error.
    if (registry.size() > 1) {
      throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    }
    // With no binding the fix counts as enabled; otherwise the single bound Boolean decides.
    if (registry.isEmpty()) {
      return true;
    }
    return (Boolean) registry.iterator().next();
  }
}
